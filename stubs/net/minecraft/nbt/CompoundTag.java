package net.minecraft.nbt;

import java.util.Set;
import java.util.TreeMap;

/** Stand-in for Minecraft's compound NBT tag. */
public class CompoundTag extends TreeMap<String, Tag> implements Tag {
    /**
     * Keys come sorted here; Minecraft's tag keeps no order.
     */
    public Set<String> getAllKeys() {
        return this.keySet();
    }

    public void putString(String key, String value) {
        this.put(key, new StringTag(value));
    }
}
