/*
 * Pairs a registry key with a way to build a command resource argument that parses entries of that
 * registry.
 */
package mc.recraftors.unruled_api.utils;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.function.Supplier;

import mc.recraftors.unruled_api.impl.FullRegistryWrapperLookup;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public final class RegArgBuilder<T> implements Supplier<ArgumentType<?>> {

    /**
     * This is the registry whose entries the built argument parses, fixed at construction.
     */
    public final ResourceKey<? extends Registry<T>> regKey;

    public RegArgBuilder(ResourceKey<? extends Registry<T>> regKey) {
        this.regKey = regKey;
    }

    @Override
    public ArgumentType<?> get() {
        return null;
    }

    /**
     * Resolves registries through FullRegistryWrapperLookup.
     * lookupOrThrow throws when the requested registry is absent.
     */
    public ResourceArgument<T> build(CommandBuildContext context) {
        // Each call wraps the given build context in a fresh lookup, so every built argument
        // resolves registries through the context it was built with.
        FullRegistryWrapperLookup lookup = new FullRegistryWrapperLookup(context);
        // Registry access goes through this lambda, so the lookup's lookupOrThrow decides how each
        // requested registry key resolves.
        return ResourceArgument.resource(key -> lookup.lookupOrThrow(key), this.regKey);
    }
}
