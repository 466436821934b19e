// Stand-in for Minecraft's ChunkPrimer
package net.minecraft.world.chunk;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

public class ChunkPrimer implements IChunk {
    private final BlockState[] states = new BlockState[16 * 256 * 16];
    private final Map<Heightmap.Type, Heightmap> heightmaps = new EnumMap<>(Heightmap.Type.class);

    private static int index(BlockPos pos) { return (pos.func_177956_o() * 16 + (pos.func_177952_p() & 15)) * 16 + (pos.func_177958_n() & 15); }

    @Override
    public Heightmap func_217303_b(Heightmap.Type type) { return heightmaps.computeIfAbsent(type, Heightmap::new); }

    /**
     * Unlike Minecraft's ChunkPrimer, this stub only stores the state and never updates the
     * chunk's heightmaps.
     */
    @Override
    public BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving) {
        BlockState old = func_180495_p(pos);
        states[index(pos)] = state;
        return old;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = states[index(pos)];
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }
}
