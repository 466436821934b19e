// Stand-in for Minecraft's FlatGenerationSettings
package net.minecraft.world.gen;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class FlatGenerationSettings {
    public static final Codec<FlatGenerationSettings> field_236932_a_ = input -> {
        BlockState[] states = new BlockState[256];
        int y = 0;
        for (JsonElement layer : input.getAsJsonObject().getAsJsonArray("layers")) {
            JsonObject info = layer.getAsJsonObject();
            BlockState state = Registry.field_212618_g.func_82594_a(new ResourceLocation(info.get("block").getAsString())).func_176223_P();
            for (int height = info.get("height").getAsInt(); height > 0; height--)
                states[y++] = state;
        }
        return new FlatGenerationSettings(states);
    };

    private final BlockState[] states;

    private FlatGenerationSettings(BlockState[] states) { this.states = states; }

    /**
     * Always a new empty Biome and default structure settings, whereas Minecraft returns the biome
     * and structures configured for the flat world.
     */
    public Biome func_82648_a() { return new Biome(); }
    public DimensionStructuresSettings func_236943_d_() { return new DimensionStructuresSettings(); }
    public BlockState[] func_202233_q() { return states; }
}
