/*
 * Keeps the server world, dome and destination dimension key passed in, for use as a Forge
 * ITeleporter; the constructor only stores them in final fields and adds no other behaviour.
 */
package com.rennelin.lastworld.world;

import com.rennelin.lastworld.api.Dome;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public class Teleporter implements ITeleporter {

    private final ServerWorld world;

    private final Dome dome;

    private final RegistryKey<World> destination;

    public Teleporter(ServerWorld world, Dome dome, RegistryKey<World> destination) {
        this.world = world;
        this.dome = dome;
        this.destination = destination;
    }
}
