package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft's lookup of a registry's entries. */
public interface HolderLookup<T> {
    interface Provider {
        HolderLookup<?> lookupOrThrow(ResourceKey<?> key);
    }
}
