// Stand-in for Blaze3D's RenderSystem: render state calls do nothing here
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void alphaFunc(int func, float ref) { }
    public static void blendFunc(int srcFactor, int dstFactor) { }
    public static void enableBlend() { }
    public static void disableBlend() { }
    public static void pushMatrix() { }
    public static void popMatrix() { }
    public static void runAsFancy(Runnable task) { task.run(); }
}
