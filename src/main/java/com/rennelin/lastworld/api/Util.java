/*
 * Builds a World registry key from a resource-location string such as lastworld:destroy_world;
 * Dome uses it to restore stored dimension names.
 */
package com.rennelin.lastworld.api;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;

public class  Util {

    public static RegistryKey<World> world(String name) {
        return RegistryKey.func_240903_a_(Registry.field_239699_ae_,new ResourceLocation(name));
    }
}
