// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    T value;

    DeferredHolder(ResourceKey<R> key) { this.key = key; }
    public ResourceKey<R> getKey() { return key; }
    public T get() { return Objects.requireNonNull(value, "unbound"); }
}
