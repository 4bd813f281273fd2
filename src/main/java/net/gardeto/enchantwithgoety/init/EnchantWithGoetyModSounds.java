/*
 * Registers one variable-range sound event with the id enchant_with_goety:tempo_theft.
 */
package net.gardeto.enchantwithgoety.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnchantWithGoetyModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "enchant_with_goety");
	/**
	 * The registry name and the location given to the sound event match, so the holder's id and
	 * the sound's own location agree.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> TEMPO_THEFT = REGISTRY.register("tempo_theft", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("enchant_with_goety", "tempo_theft")));
}
