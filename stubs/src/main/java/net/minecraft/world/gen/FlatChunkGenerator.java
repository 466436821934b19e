// Stand-in for Minecraft's FlatChunkGenerator
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;

import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.feature.structure.StructureManager;

public class FlatChunkGenerator extends ChunkGenerator {
    private final FlatGenerationSettings settings;

    public FlatChunkGenerator(FlatGenerationSettings settings) {
        super(null, null, settings.func_236943_d_(), 0);
        this.settings = settings;
    }

    public FlatGenerationSettings func_236073_g_() {
        return settings;
    }

    @Override
    protected Codec<? extends ChunkGenerator> func_230347_a_() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ChunkGenerator func_230349_a_(long seed) {
        return this;
    }

    @Override
    public void func_225551_a_(WorldGenRegion region, IChunk chunk) {
    }

    @Override
    public void func_230352_b_(IWorld world, StructureManager structureManager, IChunk chunk) {
    }

    @Override
    public int func_222529_a(int x, int z, Heightmap.Type heightmapType) {
        return 0;
    }

    @Override
    public IBlockReader func_230348_a_(int x, int z) {
        return null;
    }
}
