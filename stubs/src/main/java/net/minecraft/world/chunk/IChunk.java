// Stand-in for Minecraft's IChunk
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.gen.Heightmap;

/**
 * Declares only these two chunk methods; Minecraft's IChunk has many more.
 */
public interface IChunk extends IBlockReader {
    Heightmap func_217303_b(Heightmap.Type type);

    BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving);
}
