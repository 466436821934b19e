// Stand-in for Minecraft's DefaultVertexFormats
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_227851_o_ = new VertexFormat();
}
