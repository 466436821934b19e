// Stand-in for Minecraft's TileEntityType
package net.minecraft.tileentity;

public class TileEntityType<T> {
}
