// Stand-in for Forge's RenderWorldLastEvent
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

public class RenderWorldLastEvent {
    private final MatrixStack matrixStack;

    /**
     * Carries only the matrix stack; Forge's event also gives partial ticks.
     */
    public RenderWorldLastEvent(MatrixStack matrixStack) { this.matrixStack = matrixStack; }

    public MatrixStack getMatrixStack() { return matrixStack; }
}
