// Stand-in for Minecraft's Blockreader
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;

public class Blockreader implements IBlockReader {
    private final BlockState[] states;

    public Blockreader(BlockState[] states) { this.states = states; }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        int y = pos.func_177956_o();
        return y >= 0 && y < states.length ? states[y] : Blocks.field_150350_a.func_176223_P();
    }
}
