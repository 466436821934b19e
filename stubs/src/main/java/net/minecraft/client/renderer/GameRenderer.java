// Stand-in for Minecraft's GameRenderer
package net.minecraft.client.renderer;

public class GameRenderer {
    private final ActiveRenderInfo activeRender = new ActiveRenderInfo();

    public ActiveRenderInfo func_215316_n() { return activeRender; }
}
