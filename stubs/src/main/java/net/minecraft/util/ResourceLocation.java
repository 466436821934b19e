// Stand-in for Minecraft's ResourceLocation
package net.minecraft.util;

public class ResourceLocation {
    private final String location;

    public ResourceLocation(String namespace, String path) { this.location = namespace + ":" + path; }
    public ResourceLocation(String location) { this.location = location.contains(":") ? location : "minecraft:" + location; }

    @Override
    public boolean equals(Object other) { return other instanceof ResourceLocation && location.equals(other.toString()); }
    @Override
    public int hashCode() { return location.hashCode(); }
    @Override
    public String toString() { return location; }
}
