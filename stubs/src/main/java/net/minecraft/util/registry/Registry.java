// Stand-in for Minecraft's Registry
package net.minecraft.util.registry;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

public class Registry<T> {
    public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
    public static final Registry<Block> field_212618_g = new Registry<>();
    public static final Registry<Codec<? extends ChunkGenerator>> field_239690_aB_ = new Registry<>();
    private final Map<ResourceLocation, T> entries = new HashMap<>();

    public static <V, T extends V> T func_218325_a(Registry<V> registry, String id, T value) {
        registry.entries.put(new ResourceLocation(id), value);
        return value;
    }

    public T func_82594_a(ResourceLocation name) { return entries.get(name); }
}
