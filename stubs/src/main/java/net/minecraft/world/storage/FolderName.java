// Stand-in for Minecraft's FolderName
package net.minecraft.world.storage;

public class FolderName {
    final String fileName;

    public FolderName(String fileName) { this.fileName = fileName; }
}
