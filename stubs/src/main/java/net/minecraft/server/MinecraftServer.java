// Stand-in for Minecraft's server
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.SaveFormat;

public class MinecraftServer {
    public final Map<RegistryKey<World>, ServerWorld> field_71305_c = new LinkedHashMap<>();
    protected final SaveFormat.LevelSave field_71310_m;

    public MinecraftServer(SaveFormat.LevelSave save) { this.field_71310_m = save; }

    public ServerWorld func_71218_a(RegistryKey<World> dimension) { return field_71305_c.get(dimension); }
}
