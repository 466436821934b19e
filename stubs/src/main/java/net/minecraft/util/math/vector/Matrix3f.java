// Stand-in for Minecraft's Matrix3f: the renderer's normal matrix, not computed here
package net.minecraft.util.math.vector;

public class Matrix3f {
}
