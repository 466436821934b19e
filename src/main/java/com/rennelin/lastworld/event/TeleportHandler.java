/*
 * On the client distribution, each world tick whose world has field_72995_K false calls
 * changeDimension on the local client player once per stored dome. Each call gets a Teleporter
 * built from that world, the dome and the dome's dimensionOut.
 */
package com.rennelin.lastworld.event;

import com.rennelin.lastworld.api.Dome;
import com.rennelin.lastworld.data.DomeStorage;
import com.rennelin.lastworld.world.Teleporter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class TeleportHandler{
    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
		World world = event.world;
		// Read once before the loop; when field_72995_K is false and this is null, the loop still
		// runs but makes no calls.
		ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;

		if(!world.field_72995_K)  {
			// With several domes, the player receives one changeDimension call per dome in the
			// same tick, in HashMap iteration order.
			for (Dome dome : DomeStorage.INSTANCE.getDomes()) {
				if (player != null) {
					player.changeDimension((ServerWorld) world, new Teleporter((ServerWorld) world, dome, dome.dimensionOut));
				}
			}
		}
	}
}
