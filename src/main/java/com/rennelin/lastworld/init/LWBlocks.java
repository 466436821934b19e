/*
 * Holds the dome block reference that Forge's object holder fills in by registry name, plus block
 * and block item registration hooks that currently add nothing.
 */
package com.rennelin.lastworld.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.ObjectHolder;

public class LWBlocks {

    /**
     * Stays null until a block named lastworld:dome is registered, which the empty methods below
     * do not do.
     */
    @ObjectHolder("lastworld:dome")
    public static Block dome;

    // No blocks are registered yet.
    public static void registerAllBlocks(final RegistryEvent.Register<Block> event) {
    }

    // No block items are registered yet.
    public static void registerAllItemBlocks(final RegistryEvent.Register<Item> event) {
    }


}
