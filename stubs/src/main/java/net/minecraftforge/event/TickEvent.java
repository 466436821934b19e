// Stand-in for Forge's TickEvent
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.LogicalSide;

/**
 * Has no phase, while Forge fires each tick event at both START and END.
 */
public class TickEvent {
    public final LogicalSide side;

    public TickEvent(LogicalSide side) { this.side = side; }

    public static class WorldTickEvent extends TickEvent {
        public final World world;

        public WorldTickEvent(LogicalSide side, World world) {
            super(side);
            this.world = world;
        }
    }

    public static class PlayerTickEvent extends TickEvent {
        public final PlayerEntity player;

        public PlayerTickEvent(PlayerEntity player) {
            super(player.field_70170_p.field_72995_K ? LogicalSide.CLIENT : LogicalSide.SERVER);
            this.player = player;
        }
    }
}
