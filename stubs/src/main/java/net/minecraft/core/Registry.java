// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    public static final List<Registry<?>> ROOT = new ArrayList<>();
    public final ResourceLocation id;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        id = key.location();
        ROOT.add(this);
    }

    /**
     * Replaces a repeated id; Minecraft's registries throw instead.
     */
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    public Set<ResourceLocation> keySet() { return entries.keySet(); }
}
