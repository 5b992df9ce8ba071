/*
 * Stores per-world gamerule overrides as level saved data, one string tag per overridden rule,
 * keyed by rule id. The id-to-value map is handed to GameRulesOverrides at construction and also
 * kept here, so both objects share it. Before saving or reporting dirtiness, cache() copies each
 * overridden rule's current serialized value into that map.
 */
package mc.recraftors.unruled_api.rules;

import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.saveddata.SavedData;

public class OverridesManager extends SavedData {
    private final GameRulesOverrides overrides;
    private final Map<String, String> rawMap;

    public static Factory<OverridesManager> getPersistentStateType(GameRules rules) {
        return new Factory<>(
                () -> new OverridesManager(rules),
                nbt -> fromNbt(nbt, rules),
                null
        );
    }

    private OverridesManager(GameRules base, Map<String, String> rawMap) {
        this.overrides = new GameRulesOverrides(base, rawMap);
        this.rawMap = rawMap;
    }

    private OverridesManager(GameRules base) {
        this(base, new HashMap<>());
    }

    /**
     * Only string tags are read back, and keys holding any other tag type are dropped. A malformed
     * entry therefore loses its override rather than failing the load.
     */
    private static OverridesManager fromNbt(CompoundTag nbt, GameRules base) {
        Map<String, String> map = new HashMap<>();
        nbt.getAllKeys().forEach(s -> {
            Tag e = nbt.get(s);
            if (e instanceof StringTag ns) map.put(s, ns.getAsString());
        });
        return new OverridesManager(base, map);
    }

    public CompoundTag save(CompoundTag nbt) {
        // Refreshing first means rule values that changed after the override was set are written,
        // not the strings captured earlier.
        this.cache();
        this.rawMap.forEach(nbt::putString);
        return nbt;
    }

    @Override
    public boolean isDirty() {
        // This refreshes the raw map as a side effect. The dirty flag itself changes only through
        // setDirty, which override calls.
        this.cache();
        return super.isDirty();
    }

    public <T extends GameRules.Value<T>> boolean hasOverride(GameRules.Key<T> key) {
        return this.overrides.hasOverride(key);
    }

    public <T extends GameRules.Value<T>> void override(GameRules.Key<T> key, CommandContext<CommandSourceStack> context) {
        this.overrides.override(key, context);
        // Marking dirty is what makes the next world save write the new override.
        this.setDirty();
    }

    public <T extends GameRules.Value<T>> T get(GameRules.Key<T> key) {
        return this.overrides.getRule(key);
    }

    /**
     * Copies each overridden rule's current serialized value into the raw map, writing only when
     * it differs. Entries are never removed here, so an id that is no longer overridden keeps its
     * last stored string.
     */
    private void cache() {
        this.overrides.getOverrides().forEach(k -> {
            String s = k.getId();
            String v = this.overrides.getRule(k).serialize();
            if (!this.rawMap.getOrDefault(s, "").equals(v)) this.rawMap.put(s, v);
        });
    }

    public boolean isEmpty() {
        // This guards against a null overrides field before asking it whether it is empty.
        return this.overrides == null || this.overrides.isEmpty();
    }

    public GameRulesOverrides getOverrides() {
        return this.overrides;
    }
}
