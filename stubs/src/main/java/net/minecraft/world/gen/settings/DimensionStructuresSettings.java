// Stand-in for Minecraft's DimensionStructuresSettings: the structures of a dimension, none here
package net.minecraft.world.gen.settings;

public class DimensionStructuresSettings {
}
