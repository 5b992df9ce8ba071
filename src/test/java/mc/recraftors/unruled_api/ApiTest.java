/*
 * Checks that an override survives an NBT save and reload without touching the base rules, and
 * that the registry argument builder either wraps the supplied lookup or throws.
 */
package mc.recraftors.unruled_api;

import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import mc.recraftors.unruled_api.rules.OverridesManager;
import mc.recraftors.unruled_api.utils.LangFallbacks;
import mc.recraftors.unruled_api.utils.RegArgBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.GameRules;

import org.junit.Test;

import static org.junit.Assert.*;

public class ApiTest {
    @Test
    public void overrideIsSavedLoadedAndFallsBack() {
        GameRules base = new GameRules();
        GameRules.Key<GameRules.IntegerValue> speed = new GameRules.Key<>("randomTickSpeed");
        OverridesManager manager = OverridesManager.getPersistentStateType(base).constructor().get();
        // With no override, the manager is expected to return the base's own rule object, not a
        // copy.
        assertSame(base.getRule(speed), manager.get(speed));
        manager.override(speed, new CommandContext<>(Map.of("value", "7")));
        CompoundTag nbt = manager.save(new CompoundTag());
        OverridesManager loaded = OverridesManager.getPersistentStateType(base).deserializer().apply(nbt);
        // The reloaded manager reports 7 while the base still reads 0, the stub IntegerValue
        // default.
        assertEquals("7", loaded.get(speed).serialize());
        assertEquals("0", base.getRule(speed).serialize());
        assertEquals("Gamerule a has no override in b", LangFallbacks.OVERRIDE_NONE.format("a", "b"));
    }

    @Test
    public void registryArgumentIsBuiltOrThrows() {
        ResourceKey<Registry<String>> key = new ResourceKey<>("item");
        HolderLookup<String> items = new HolderLookup<>() {};
        RegArgBuilder<String> builder = new RegArgBuilder<>(key);
        // The provider answers only for the exact key and gives null for anything else; the second
        // case returns null for every key to force the exception.
        assertSame(items, builder.build(k -> k.equals(key) ? items : null).registry());
        assertThrows(IllegalStateException.class, () -> builder.build(k -> null));
    }
}
