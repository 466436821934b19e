// Stand-in for Blaze3D's IVertexBuilder
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;

public interface IVertexBuilder {
    default IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z) { return this; }
    default IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) { return this; }
    default IVertexBuilder func_227887_a_(Matrix3f matrix, float x, float y, float z) { return this; }
    default IVertexBuilder func_225583_a_(float u, float v) { return this; }
    void func_181675_d();
}
