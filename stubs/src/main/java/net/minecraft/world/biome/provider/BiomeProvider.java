// Stand-in for Minecraft's BiomeProvider: where a generator takes its biomes
package net.minecraft.world.biome.provider;

public abstract class BiomeProvider {
}
