/*
 * Adapts a CommandBuildContext into a HolderLookup.Provider by handing each registry lookup to
 * that context.
 */
package mc.recraftors.unruled_api.impl;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;

/**
 * Resolves registries through a CommandBuildContext.
 */
public record FullRegistryWrapperLookup(CommandBuildContext context) implements HolderLookup.Provider {
    @Override
    public HolderLookup<?> lookupOrThrow(ResourceKey<?> key) {
        HolderLookup<?> lookup = this.context.holderLookup(key);
        // The context may answer null; that becomes an exception naming the key's location, so
        // callers never receive null.
        if (lookup == null) throw new IllegalStateException("Missing registry " + key.location());
        return lookup;
    }
}
