// Stand-in for Minecraft's IWorld: a world as world generation sees it
package net.minecraft.world;

public interface IWorld {
}
