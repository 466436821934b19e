// Stand-in for Minecraft's StructureManager
package net.minecraft.world.gen.feature.structure;

public class StructureManager {
}
