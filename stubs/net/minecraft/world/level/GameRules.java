package net.minecraft.world.level;

import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;

/** Stand-in for Minecraft's gamerules, all integers. */
public class GameRules {
    private final Map<Key<?>, Value<?>> rules = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T getRule(Key<T> key) {
        // Creates a rule for any key; Minecraft's only has registered rules.
        return (T) this.rules.computeIfAbsent(key, k -> new IntegerValue());
    }

    public record Key<T extends Value<T>>(String getId) {
    }

    public interface Value<T extends Value<T>> {
        void deserialize(String value);

        String serialize();

        default void setFromArgument(CommandContext<CommandSourceStack> context, String name) {
            this.deserialize(context.getArgument(name, String.class));
        }
    }

    public static class IntegerValue implements Value<IntegerValue> {
        private int value;

        @Override
        public void deserialize(String value) {
            // Bad text throws; Minecraft's parses to 0.
            this.value = Integer.parseInt(value);
        }

        @Override
        public String serialize() {
            return Integer.toString(this.value);
        }
    }
}
