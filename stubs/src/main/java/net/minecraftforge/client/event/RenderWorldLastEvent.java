// Stand-in for Forge's RenderWorldLastEvent: fired once a frame, after the world is drawn
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

public class RenderWorldLastEvent {
    public MatrixStack getMatrixStack() { return new MatrixStack(); }
}
