package net.minecraft.commands;

import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft's command build context; null for a registry the game lacks. */
public interface CommandBuildContext {
    HolderLookup<?> holderLookup(ResourceKey<?> key);
}
