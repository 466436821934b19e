// Stand-in for Blaze3D's MatrixStack: keeps only each entry's translation; its matrices are not computed here
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;

public class MatrixStack {
    private final Deque<Entry> stack = new ArrayDeque<>();

    public MatrixStack() { stack.add(new Entry(0, 0, 0)); }

    public void func_227861_a_(double x, double y, double z) { Entry last = stack.removeLast(); stack.add(new Entry(last.x + x, last.y + y, last.z + z)); }
    /**
     * Push adds the same Entry object again, where Blaze3D copies it; translate here replaces the
     * top entry rather than changing it.
     */
    public void func_227860_a_() { stack.add(stack.getLast()); }
    public void func_227865_b_() { stack.removeLast(); }
    public Entry func_227866_c_() { return stack.getLast(); }

    public static final class Entry {
        public final double x, y, z;

        Entry(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

        public Matrix4f func_227870_a_() { return new Matrix4f(); }
        public Matrix3f func_227872_b_() { return new Matrix3f(); }
    }
}
