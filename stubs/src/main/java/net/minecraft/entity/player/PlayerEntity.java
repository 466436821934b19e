// Stand-in for Minecraft's PlayerEntity: a standing player, 1.8 blocks tall
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();

    public PlayerEntity(World world) { super(world); }

    public float func_213302_cg() { return 1.8F; }
    public void func_71016_p() { }
}
