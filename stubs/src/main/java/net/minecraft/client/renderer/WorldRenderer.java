// Stand-in for Minecraft's WorldRenderer, the target of the mod's client mixin
package net.minecraft.client.renderer;

public class WorldRenderer {
}
