/*
 * Only holds the lookup and, unlike Minecraft's, parses nothing.
 */
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft's registry entry argument. */
public record ResourceArgument<T>(HolderLookup<?> registry) implements ArgumentType<T> {
    public static <T> ResourceArgument<T> resource(CommandBuildContext context, ResourceKey<? extends Registry<T>> key) {
        return new ResourceArgument<>(context.holderLookup(key));
    }
}
