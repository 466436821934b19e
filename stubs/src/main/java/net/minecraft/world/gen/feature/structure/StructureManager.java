// Stand-in for Minecraft's StructureManager: the structures a generator may place
package net.minecraft.world.gen.feature.structure;

public class StructureManager {
}
