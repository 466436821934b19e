/*
 * Mod entry point: defines the mod id and the World registry key for the destroy_world dimension.
 * Through a nested subscriber on the mod event bus, it hands block and item registration to
 * LWBlocks and registers the chunk generator codec under a fixed id.
 */
package com.rennelin.lastworld;

import com.rennelin.lastworld.init.LWBlocks;
import com.rennelin.lastworld.world.DestroyChunkGenerator;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("lastworld")
public class LastWorld
{
    public static final String MOD_ID = "lastworld";


    public static final String destroy_world = "destroy_world";
    /**
     * Resolves to lastworld:destroy_world; WorldUtils.isDestroyWorld compares world keys against
     * this exact key.
     */
    public static final RegistryKey<World> DESTROY_WORLD = RegistryKey.func_240903_a_(Registry.field_239699_ae_,new ResourceLocation(MOD_ID,destroy_world));

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD,modid = MOD_ID )
    public static class RegistryEvents{

        @SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegistryEvent){
            LWBlocks.registerAllBlocks(blockRegistryEvent);
        }

        @SubscribeEvent
        public static void onItemsRegistry(final RegistryEvent.Register<Item> itemRegistryEvent){
            LWBlocks.registerAllItemBlocks(itemRegistryEvent);
        }
        @SubscribeEvent
        public static void registerTE(final RegistryEvent.Register<TileEntityType<?>> teRegistryEvent){
            // Runs when tile entity types register but uses neither that event nor its registry;
            // it stores DestroyChunkGenerator.CODEC under lastworld:destroy_world_chunkgen in a
            // static vanilla registry.
            Registry.func_218325_a(Registry.field_239690_aB_,"lastworld:destroy_world_chunkgen", DestroyChunkGenerator.CODEC);
        }


    }

}
