// Stand-in for Minecraft's BufferBuilder: counts the vertices of the batch begun last
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder implements IVertexBuilder {
    public int field_178997_d;

    public void func_181668_a(int mode, VertexFormat format) { field_178997_d = 0; }

    @Override
    public void func_181675_d() { field_178997_d++; }
}
