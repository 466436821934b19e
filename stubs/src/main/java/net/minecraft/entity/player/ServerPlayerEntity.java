// Stand-in for Minecraft's ServerPlayerEntity: never a spectator here
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final MinecraftServer field_71133_b;

    public ServerPlayerEntity(MinecraftServer server, ServerWorld world) {
        super(world);
        this.field_71133_b = server;
    }

    public MinecraftServer func_184102_h() { return field_71133_b; }
    public boolean func_175149_v() { return false; }

    public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
        field_70170_p = world;
        func_70107_b(x, y, z);
        field_70177_z = yaw;
        field_70125_A = pitch;
    }
}
