// Stand-in for Minecraft's ChunkGenerator
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;

import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public abstract class ChunkGenerator {
    /**
     * All arguments are dropped here, while Minecraft's ChunkGenerator keeps the biome providers,
     * structure settings and seed.
     */
    public ChunkGenerator(BiomeProvider biomeProvider, BiomeProvider runtimeBiomeProvider, DimensionStructuresSettings structureSettings, long seed) {
    }

    protected abstract Codec<? extends ChunkGenerator> func_230347_a_();

    public abstract ChunkGenerator func_230349_a_(long seed);

    public abstract void func_225551_a_(WorldGenRegion region, IChunk chunk);

    public abstract void func_230352_b_(IWorld world, StructureManager structureManager, IChunk chunk);

    public abstract int func_222529_a(int x, int z, Heightmap.Type heightmapType);

    public abstract IBlockReader func_230348_a_(int x, int z);
}
