package net.minecraft.nbt;

/** Stand-in for Minecraft's string NBT tag. */
public record StringTag(String getAsString) implements Tag {
}
