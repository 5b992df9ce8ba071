package net.minecraft.server;

import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import mc.recraftors.unruled_api.rules.OverridesManager;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.GameRules;

/** Stand-in for the game server: one override per rule=value argument. */
public class Main {
    /**
     * Starts no server, unlike Minecraft's; only prints the saved overrides.
     */
    public static void main(String[] args) {
        OverridesManager manager = OverridesManager.getPersistentStateType(new GameRules()).constructor().get();
        for (String arg : args) {
            String[] parts = arg.split("=", 2);
            GameRules.Key<?> key = new GameRules.Key<>(parts[0]);
            manager.override(key, new CommandContext<>(Map.of("value", parts[1])));
        }
        System.out.println(manager.save(new CompoundTag()));
    }
}
