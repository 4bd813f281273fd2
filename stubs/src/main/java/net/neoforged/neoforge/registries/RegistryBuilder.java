// Stand-in for NeoForge; no client connects here, so nothing syncs.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public record RegistryBuilder<T>(ResourceKey<Registry<T>> key) {
    public RegistryBuilder<T> sync(boolean sync) { return this; }
}
