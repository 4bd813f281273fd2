/*
 * Creates the synced mob-enchantment registry and fills it with seven custom mob enchantments. The
 * registry is built in onNewRegistry when NewRegistryEvent fires, and the static field set there
 * is what getRegistry hands out. The deferred holders are resolved later, when entries are
 * registered under the same registry key.
 */
package net.gardeto.enchantwithgoety.init;

import baguchi.enchantwithmob.mobenchant.MobEnchant;

import net.gardeto.enchantwithgoety.mob_enchants.CommittedMobEnchantment;
import net.gardeto.enchantwithgoety.mob_enchants.CowardiceMobEnchantment;
import net.gardeto.enchantwithgoety.mob_enchants.HealAlliesMobEnchantment;
import net.gardeto.enchantwithgoety.mob_enchants.RadianceMobEnchantment;
import net.gardeto.enchantwithgoety.mob_enchants.SwirlingMobEnchantment;
import net.gardeto.enchantwithgoety.mob_enchants.TempoTheftMobEnchantment;
import net.gardeto.enchantwithgoety.mob_enchants.ThunderingMobEnchantment;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NewRegistryEvent;
import net.neoforged.neoforge.registries.RegistryBuilder;

@EventBusSubscriber(modid = "enchant_with_goety", bus = EventBusSubscriber.Bus.MOD)
public class EnchantWithGoetyModMobEnchantments {
	/**
	 * The created registry and MOB_ENCHANT both use this single key, so the entries below land in
	 * the registry that onNewRegistry creates.
	 */
	public static final ResourceKey<Registry<MobEnchant>> MOB_ENCHANT_REGISTRY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("enchantwithmob", "mob_enchant"));
	/**
	 * Entries are namespaced enchantwithmob rather than enchant_with_goety, so COWARDICE, for
	 * example, gets the id enchantwithmob:cowardice.
	 */
	public static final DeferredRegister<MobEnchant> MOB_ENCHANT = DeferredRegister.create(MOB_ENCHANT_REGISTRY, "enchantwithmob");

	/**
	 * Each supplier runs only when this registry's register event fires; reading a holder's value
	 * before then fails.
	 */
	public static final DeferredHolder<MobEnchant, MobEnchant> COWARDICE = MOB_ENCHANT.register("cowardice",
			() -> new CowardiceMobEnchantment(new MobEnchant.Properties(MobEnchant.Rarity.UNCOMMON,
					3,
					3)));
	public static final DeferredHolder<MobEnchant, MobEnchant> COMMITTED = MOB_ENCHANT.register("committed",
			() -> new CommittedMobEnchantment(new MobEnchant.Properties(MobEnchant.Rarity.UNCOMMON,
					3,
					3)));
	public static final DeferredHolder<MobEnchant, MobEnchant> SWIRLING = MOB_ENCHANT.register("swirling",
			() -> new SwirlingMobEnchantment(new MobEnchant.Properties(MobEnchant.Rarity.RARE,
					3,
					4)));
	public static final DeferredHolder<MobEnchant, MobEnchant> RADIANCE = MOB_ENCHANT.register("radiance",
			() -> new RadianceMobEnchantment(new MobEnchant.Properties(MobEnchant.Rarity.RARE,
					3,
					4)));
	public static final DeferredHolder<MobEnchant, MobEnchant> THUNDERING = MOB_ENCHANT.register("thundering",
			() -> new ThunderingMobEnchantment(new MobEnchant.Properties(MobEnchant.Rarity.RARE,
					3,
					4)));
	public static final DeferredHolder<MobEnchant, MobEnchant> HEAL_ALLIES = MOB_ENCHANT.register("heal_allies",
			() -> new HealAlliesMobEnchantment(new MobEnchant.Properties(MobEnchant.Rarity.VERY_RARE,
					3,
					5)));
	public static final DeferredHolder<MobEnchant, MobEnchant> TEMPO_THEFT = MOB_ENCHANT.register("tempo_theft",
			() -> new TempoTheftMobEnchantment(new MobEnchant.Properties(MobEnchant.Rarity.VERY_RARE,
					3,
					5)));

	/**
	 * Null until NewRegistryEvent fires; written from onNewRegistry and read only through
	 * getRegistry.
	 */
	private static Registry<MobEnchant> registry;

	@SubscribeEvent
	public static void onNewRegistry(NewRegistryEvent event) {
		// sync(true) marks the registry for syncing from server to clients, so both sides agree on
		// its entries.
		registry = event.create(new RegistryBuilder(MOB_ENCHANT_REGISTRY).sync(true));
	}
	public static Registry<MobEnchant> getRegistry() {
		// Guarding here turns an early call into a clear IllegalStateException instead of handing
		// a null to the caller.
		if (registry == null) {
			throw new IllegalStateException("Registry not yet initialized");
		}
		return registry;
	}
}
