// Stand-in for Minecraft's Entity
package net.minecraft.entity;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public class Entity {
    public World field_70170_p;
    public float field_70177_z;
    public float field_70125_A;
    private Vector3d position = new Vector3d(0, 0, 0);

    public Entity(World world) { this.field_70170_p = world; }

    public void func_70107_b(double x, double y, double z) { position = new Vector3d(x, y, z); }
    public Vector3d func_213303_ch() { return position; }
    public double func_226277_ct_() { return position.field_72450_a; }
    public double func_226278_cu_() { return position.field_72448_b; }
    public double func_226281_cx_() { return position.field_72449_c; }

    public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
        if (!(field_70170_p instanceof ServerWorld))
            return null;
        field_70170_p = destination;
        return this;
    }
}
