// Stand-in for Blaze3D's MatrixStack: its matrices are not computed here
package com.mojang.blaze3d.matrix;

import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;

public class MatrixStack {
    public void func_227861_a_(double x, double y, double z) { }
    public Entry func_227866_c_() { return new Entry(); }

    public static final class Entry {
        public Matrix4f func_227870_a_() { return new Matrix4f(); }
        public Matrix3f func_227872_b_() { return new Matrix3f(); }
    }
}
