package net.minecraft.resources;

/** Stand-in for Minecraft's resource key. */
public record ResourceKey<T>(String location) {
}
