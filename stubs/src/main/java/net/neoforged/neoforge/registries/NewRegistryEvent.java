// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class NewRegistryEvent extends Event implements IModBusEvent {
    /**
     * Only builds a Registry from the key, where NeoForge also adds it to the game's registries.
     */
    public <T> Registry<T> create(RegistryBuilder<T> builder) { return new Registry<>(builder.key()); }
}
