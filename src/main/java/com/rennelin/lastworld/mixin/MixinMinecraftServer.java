/*
 * Mixes into MinecraftServer so every server also implements IDataServer and gives a lastworld
 * folder path inside the current world save. The @Implements prefix maps data$ methods onto the
 * interface, so callers cast the server to IDataServer.
 */
package com.rennelin.lastworld.mixin;

import com.rennelin.lastworld.api.IDataServer;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.FolderName;
import net.minecraft.world.storage.SaveFormat;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(MinecraftServer.class)
@Implements(@Interface(iface = IDataServer.class, prefix = "data$"))
public class MixinMinecraftServer {

    /**
     * Resolved by the level save relative to the world's save directory.
     */
    private static final FolderName FOLDER_NAME_WORLD = new FolderName("lastworld");

    /**
     * Must match the name of the level save field in MinecraftServer, or the mixin fails to apply.
     */
    @Shadow
    @Final
    protected SaveFormat.LevelSave field_71310_m;

    // Implements IDataServer#getDir: the mod's data folder inside the world save.
    public Path data$getDir() {
        return this.field_71310_m.func_237285_a_(FOLDER_NAME_WORLD);
    }
}
