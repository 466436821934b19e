// Stand-in for Minecraft's Matrix4f: the renderer's position matrix, not computed here
package net.minecraft.util.math.vector;

public class Matrix4f {
}
