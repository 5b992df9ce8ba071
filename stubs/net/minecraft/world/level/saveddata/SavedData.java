package net.minecraft.world.level.saveddata;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;

/** Stand-in for Minecraft's per-level saved data. */
public abstract class SavedData {
    private boolean dirty;

    public void setDirty() {
        this.dirty = true;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public record Factory<T extends SavedData>(Supplier<T> constructor, Function<CompoundTag, T> deserializer, Object fixType) {
    }
}
