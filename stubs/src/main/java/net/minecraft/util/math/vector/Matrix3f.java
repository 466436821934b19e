// Stand-in for Minecraft's Matrix3f: not computed here
package net.minecraft.util.math.vector;

public class Matrix3f {
}
