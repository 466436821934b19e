// Stand-in for Forge's WorldEvent
package net.minecraftforge.event.world;

import net.minecraft.world.IWorld;

public class WorldEvent {
    private final IWorld world;

    public WorldEvent(IWorld world) { this.world = world; }

    public IWorld getWorld() { return world; }

    public static class Load extends WorldEvent {
        public Load(IWorld world) { super(world); }
    }

    public static class Save extends WorldEvent {
        public Save(IWorld world) { super(world); }
    }
}
