/*
 * Layers overrides over a base GameRules: keys without an override resolve to the base's own rule
 * objects, and overridden keys resolve to values in this object's inherited storage. A key counts
 * as overridden once it is set through override or while rawMap holds its id. Raw text is parsed
 * on the first getRule for that key.
 */
package mc.recraftors.unruled_api.rules;

import com.mojang.brigadier.context.CommandContext;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.GameRules;

/**
 * Overrides of a level's base rules. rawMap entries are deserialized on first use.
 */
public class GameRulesOverrides extends GameRules {
    private final GameRules base;
    private final Map<String, String> rawMap;
    private final Set<Key<?>> overrides = new HashSet<>();

    public GameRulesOverrides(GameRules base, Map<String, String> rawMap) {
        this.base = base;
        this.rawMap = rawMap;
    }

    public <T extends Value<T>> boolean hasOverride(Key<T> key) {
        return this.overrides.contains(key) || this.rawMap.containsKey(key.getId());
    }

    public <T extends Value<T>> void override(Key<T> key, CommandContext<CommandSourceStack> context) {
        this.overrides.add(key);
        super.getRule(key).setFromArgument(context, "value");
    }

    @Override
    public <T extends Value<T>> T getRule(Key<T> key) {
        if (!this.hasOverride(key)) return this.base.getRule(key);
        T rule = super.getRule(key);
        // add succeeds only on first access, so raw text is parsed once; a key already set through
        // override skips its raw entry entirely.
        if (this.overrides.add(key)) rule.deserialize(this.rawMap.get(key.getId()));
        return rule;
    }

    public Set<Key<?>> getOverrides() {
        return this.overrides;
    }

    public boolean isEmpty() {
        return this.overrides.isEmpty() && this.rawMap.isEmpty();
    }
}
