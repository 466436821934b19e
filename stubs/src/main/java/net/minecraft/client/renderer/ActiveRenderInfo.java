// Stand-in for Minecraft's ActiveRenderInfo: the camera stands where the client's player stands
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.vector.Vector3d;

public class ActiveRenderInfo {
    public Vector3d func_216785_c() { return Minecraft.func_71410_x().field_71439_g.func_213303_ch(); }
}
