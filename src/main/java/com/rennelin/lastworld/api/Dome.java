/*
 * Immutable description of a spherical dome: a name, the two dimensions it appears in, a centre
 * and a radius. It converts to and from NBT with matching keys, so serialize followed by the NBT
 * constructor rebuilds the same values. Dimensions are stored as resource-location strings and
 * turned back into keys by Util.world.
 */
package com.rennelin.lastworld.api;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class Dome {

    public final String name;

    public final RegistryKey<World> dimensionIn;
    public final RegistryKey<World> dimensionOut;

    public final double x;
    public final double y;
    public final double z;
    public final double radius;

    public Dome(String name, RegistryKey<World> dimensionIn, RegistryKey<World> dimensionOut, double x, double y, double z, double radius) {
        // Only negative radii are rejected; zero passes, and NBT-loaded domes are checked here too
        // because that constructor delegates.
        if (radius < 0) throw new IllegalArgumentException("Dome radius should be positive");

        this.dimensionIn = dimensionIn;
        this.dimensionOut = dimensionOut;
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
    }

    public Dome(CompoundNBT nbt) {
        this(
                nbt.func_74779_i("name"),
                Util.world(nbt.func_74779_i("dimIn")),
                Util.world(nbt.func_74779_i("dimOut")),
                nbt.func_74769_h("x"),
                nbt.func_74769_h("y"),
                nbt.func_74769_h("z"),
                nbt.func_74769_h("radius")
        );
    }

    public CompoundNBT serialize() {
        CompoundNBT nbt = new CompoundNBT();

        nbt.func_74778_a("name", name);
        // Stored as the key's location string so that Util.world can rebuild the same key on load.
        nbt.func_74778_a("dimIn", dimensionIn.func_240901_a_().toString());
        nbt.func_74778_a("dimOut", dimensionOut.func_240901_a_().toString());
        nbt.func_74780_a("x", x);
        nbt.func_74780_a("y", y);
        nbt.func_74780_a("z", z);
        nbt.func_74780_a("radius", radius);

        return nbt;
    }
}
