// Stand-in for Minecraft's DimensionStructuresSettings
package net.minecraft.world.gen.settings;

public class DimensionStructuresSettings {
}
