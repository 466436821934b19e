// Stand-in for Minecraft's Heightmap
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class Heightmap {
    private final Type type;
    private final int[] heights = new int[256];

    public Heightmap(Type type) { this.type = type; }

    public boolean func_202270_a(int x, int y, int z, BlockState state) {
        if (y < heights[x + z * 16] || !type.func_222684_d().test(state))
            return false;
        heights[x + z * 16] = y + 1;
        return true;
    }

    public enum Type {
        WORLD_SURFACE_WG,
        OCEAN_FLOOR_WG;

        /**
         * Both types share one test that rejects only plain air; in Minecraft, OCEAN_FLOOR_WG also
         * skips blocks that don't block motion, such as water.
         */
        public Predicate<BlockState> func_222684_d() { return state -> state != Blocks.field_150350_a.func_176223_P(); }
    }
}
