package net.minecraft.core;

/** Stand-in for Minecraft's registry. */
public interface Registry<T> {
}
