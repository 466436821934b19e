// Stand-in for Minecraft's World
package net.minecraft.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public abstract class World implements IWorld {
    public static final RegistryKey<World> field_234918_g_ = key("overworld");
    public static final RegistryKey<World> field_234919_h_ = key("the_nether");
    public static final RegistryKey<World> field_234920_i_ = key("the_end");
    public final boolean field_72995_K;
    private final RegistryKey<World> dimension;

    protected World(RegistryKey<World> dimension, boolean isRemote) {
        this.dimension = dimension;
        this.field_72995_K = isRemote;
    }

    private static RegistryKey<World> key(String name) { return RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(name)); }
    public RegistryKey<World> func_234923_W_() { return dimension; }
}
