/*
 * On each server-side player tick, checks the stored domes one by one. When the player crosses a
 * dome's sphere, it moves them between the dome's inner and outer dimension, keeping the same
 * coordinates. A player in the inner dimension leaves once just outside the sphere, and a player
 * in the outer dimension enters once just inside it. At most one dome acts per tick, because the
 * handler returns after the first successful move.
 */
package com.rennelin.lastworld.event;

import com.rennelin.lastworld.api.Dome;
import com.rennelin.lastworld.data.DomeStorage;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DomeTeleportHandler
{
	@SubscribeEvent
	public static void handleTeleport(TickEvent.PlayerTickEvent event) {
		if (event.side == LogicalSide.SERVER && event.player instanceof ServerPlayerEntity) {
			ServerPlayerEntity player = (ServerPlayerEntity) event.player;

			if (player.func_175149_v())
				return;

			RegistryKey<World> playerDimension = player.field_70170_p.func_234923_W_();

			for (Dome dome : DomeStorage.INSTANCE.getDomes()) {
				// in is true for the inner dimension. If a dome's inner and outer keys are equal,
				// the inner case wins.
				boolean in = false;

				if (playerDimension.equals(dome.dimensionIn)) {
					in = true;
				} else if (!playerDimension.equals(dome.dimensionOut)){
					continue;
				}

				// Distance is measured from a point raised by half of func_213302_cg above the
				// player's position, not from the position itself.
				Vector3d playerCollider = player.func_213303_ch().func_72441_c(0, player.func_213302_cg() / 2, 0);

				// Positive outside the dome sphere, negative inside
				double distToSphere = playerCollider.func_72438_d(new Vector3d(dome.x, dome.y, dome.z)) - dome.radius;

				RegistryKey<World> destinationDimension = null;

				// With radius 10, a player in the inner dimension 10.5 from the centre has
				// distToSphere 0.5 and is sent out. In the outer dimension, 9.9 (-0.1) does
				// nothing and 9.7 (-0.3) sends the player in. The 0.25 margins stop a player from
				// being bounced straight back, and inner-dimension players more than 32 beyond the
				// sphere are left alone.
				if (distToSphere > 0.25 && distToSphere < 32 && in)
					destinationDimension = dome.dimensionOut;

				else if (distToSphere < -0.25 && !in)
					destinationDimension = dome.dimensionIn;

				if (destinationDimension != null) {
					ServerWorld level = player.func_184102_h().func_71218_a(destinationDimension);

					// If the server has no world for the key, the loop moves on to the next dome
					// instead of returning.
					if (level != null) {
						player.func_200619_a(level, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(),
								player.field_70177_z, player.field_70125_A);

						if (player.field_71075_bZ.field_75100_b && player.field_71075_bZ.field_75101_c)
							player.func_71016_p();
						return;
					}
				}
			}
		}
	}
}
