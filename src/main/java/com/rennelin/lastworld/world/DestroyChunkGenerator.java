/*
 * Generates flat terrain from FlatGenerationSettings. The settings' single biome feeds both biome
 * providers. Each chunk is filled bottom-up from the layer array, and height queries and base
 * columns are answered from the same array. The surface hook forwards to makeBase, which places
 * nothing. The codec returned for serialization reads and writes the generator through its
 * settings.
 */
package com.rennelin.lastworld.world;

import com.mojang.serialization.Codec;

import java.util.Arrays;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Blockreader;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.SingleBiomeProvider;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.FlatGenerationSettings;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.structure.StructureManager;

public class DestroyChunkGenerator extends ChunkGenerator {

    /**
     * Wraps the flat settings codec in a "settings" field, building a DestroyChunkGenerator from it
     * on decode and taking its settings back on encode.
     */
    public static final Codec<DestroyChunkGenerator> CODEC = FlatGenerationSettings.field_236932_a_.fieldOf("settings")
            .xmap(DestroyChunkGenerator::new, DestroyChunkGenerator::settings).codec();

    private final FlatGenerationSettings settings;

    /**
     * Set from the seed passed to func_230349_a_.
     */
    private long worldSeed = 0;

    public DestroyChunkGenerator(FlatGenerationSettings settings) {
        // The same settings biome is wrapped twice, once for each provider. The structure settings
        // come from the flat settings, and the seed argument is fixed at 0.
        super(new SingleBiomeProvider(settings.func_82648_a()), new SingleBiomeProvider(settings.func_82648_a()), settings.func_236943_d_(), 0);
        this.settings = settings;
    }

    @Override
    protected Codec<? extends ChunkGenerator> func_230347_a_() {
        return CODEC;
    }


    @Override
    public ChunkGenerator func_230349_a_(long seed) {
        // Stores the seed and returns this same instance rather than a new generator, so every
        // caller shares one generator and its seed field.
        this.worldSeed = seed;

        return this;
    }


    public FlatGenerationSettings settings() {
        return this.settings;
    }


    @Override
    public void func_225551_a_(WorldGenRegion region, IChunk chunk) {
        // makeBase receives the region's underlying ServerWorld rather than the region itself.
        makeBase(region.func_201672_e(), chunk);
    }


    public void makeBase(IWorld worldIn, IChunk chunkIn) {

    }

    @Override
    public void func_230352_b_(IWorld worldIn, StructureManager structureManager, IChunk chunk) {
        // Index i of the layer array is the block y, and null entries are skipped, leaving that
        // level of the chunk untouched.
        BlockState[] layers = this.settings.func_202233_q();
        BlockPos.Mutable pos = new BlockPos.Mutable();
        Heightmap oceanFloor = chunk.func_217303_b(Heightmap.Type.OCEAN_FLOOR_WG);
        Heightmap worldSurface = chunk.func_217303_b(Heightmap.Type.WORLD_SURFACE_WG);

        for (int i = 0; i < layers.length; ++i) {
            BlockState blockstate = layers[i];
            if (blockstate != null) {
                for (int j = 0; j < 16; ++j) {
                    for (int k = 0; k < 16; ++k) {
                        // Both worldgen heightmaps are updated with each placement so later stages
                        // see the new surface. For example, three non-null layers leave y=2 as the
                        // top block.
                        chunk.func_177436_a(pos.func_181079_c(j, i, k), blockstate, false);
                        oceanFloor.func_202270_a(j, i, k, blockstate);
                        worldSurface.func_202270_a(j, i, k, blockstate);
                    }
                }
            }
        }

    }

    @Override
    public int func_222529_a(int x, int z, Heightmap.Type heightmapType) {
        BlockState[] blockstates = this.settings.func_202233_q();

        // Scans from the top layer down and returns one above the first state matching the
        // heightmap's predicate. With layers [stone, dirt, grass] and a predicate all three match,
        // the answer is 3. Both coordinates are ignored, and 0 means nothing matched.
        for (int i = blockstates.length - 1; i >= 0; --i) {
            BlockState blockstate = blockstates[i];
            if (blockstate != null && heightmapType.func_222684_d().test(blockstate)) {
                return i + 1;
            }
        }

        return 0;

    }

    @Override
    public IBlockReader func_230348_a_(int x, int z) {
        // Gives the same column at every x and z, with null layers replaced by air so every y has
        // a state.
        return new Blockreader(Arrays.stream(this.settings.func_202233_q()).map(state -> state == null ? Blocks.field_150350_a.func_176223_P() : state)
                .toArray(BlockState[]::new));
    }
}
