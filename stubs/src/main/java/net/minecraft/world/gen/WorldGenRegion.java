// Stand-in for Minecraft's WorldGenRegion
package net.minecraft.world.gen;

import net.minecraft.world.server.ServerWorld;

public class WorldGenRegion {
    private final ServerWorld world;

    /**
     * Unlike Minecraft's WorldGenRegion, this holds no chunks, only the world.
     */
    public WorldGenRegion(ServerWorld world) { this.world = world; }

    public ServerWorld func_201672_e() { return world; }
}
