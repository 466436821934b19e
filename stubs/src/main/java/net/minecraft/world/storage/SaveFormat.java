// Stand-in for Minecraft's SaveFormat
package net.minecraft.world.storage;

import java.nio.file.Path;

public class SaveFormat {
    public static class LevelSave {
        private final Path worldDir;

        public LevelSave(Path worldDir) { this.worldDir = worldDir; }

        public Path func_237285_a_(FolderName folder) { return worldDir.resolve(folder.fileName); }
    }
}
