package com.mojang.brigadier.context;

import java.util.Map;

/** Stand-in for Brigadier's command context: the parsed arguments by name. */
public record CommandContext<S>(Map<String, ?> arguments) {
    public <V> V getArgument(String name, Class<V> clazz) {
        // A missing name gives null here; Brigadier throws.
        return clazz.cast(this.arguments.get(name));
    }
}
