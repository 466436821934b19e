// Stand-in for Minecraft's Matrix4f: not computed here
package net.minecraft.util.math.vector;

public class Matrix4f {
}
