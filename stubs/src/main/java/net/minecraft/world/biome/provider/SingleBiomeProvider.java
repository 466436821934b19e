// Stand-in for Minecraft's SingleBiomeProvider
package net.minecraft.world.biome.provider;

import net.minecraft.world.biome.Biome;

public class SingleBiomeProvider extends BiomeProvider {
    /**
     * The biome is ignored here; Minecraft's SingleBiomeProvider keeps it and returns it for every
     * position.
     */
    public SingleBiomeProvider(Biome biome) { }
}
