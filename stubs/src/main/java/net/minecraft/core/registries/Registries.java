// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;

public class Registries {
    public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT = of("sound_event");
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = of("entity_type");
    public static final ResourceKey<Registry<Item>> ITEM = of("item");
    public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = of("creative_mode_tab");

    private static <T> ResourceKey<Registry<T>> of(String name) {
        ResourceKey<Registry<T>> key = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("minecraft", name));
        // Also creates the registry; Minecraft's Registries holds only keys.
        new Registry<>(key);
        return key;
    }
}
