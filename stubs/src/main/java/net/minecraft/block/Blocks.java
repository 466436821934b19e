// Stand-in for Minecraft's Blocks: air and the blocks of the mod's dimension
package net.minecraft.block;

import net.minecraft.util.registry.Registry;

public class Blocks {
    public static final Block field_150350_a = register("air");
    public static final Block field_150357_h = register("bedrock");
    public static final Block field_150346_d = register("dirt");
    public static final Block field_196658_i = register("grass_block");

    private static Block register(String name) { return Registry.func_218325_a(Registry.field_212618_g, name, new Block("minecraft:" + name)); }
}
