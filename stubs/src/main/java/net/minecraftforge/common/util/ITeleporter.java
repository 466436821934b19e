// Stand-in for Forge's ITeleporter: how changeDimension places an entity; its defaults are all src/ takes
package net.minecraftforge.common.util;

public interface ITeleporter {
}
