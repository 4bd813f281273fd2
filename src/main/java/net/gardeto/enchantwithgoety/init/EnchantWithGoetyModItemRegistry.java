/*
 * Registers two Goety servant spawn eggs under the mod's namespace, one for each of the mod's
 * entities.
 */
package net.gardeto.enchantwithgoety.init;

import com.Polarice3.Goety.common.items.ServantSpawnEggItem;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnchantWithGoetyModItemRegistry {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("enchant_with_goety");

	/**
	 * The entity holder is passed itself rather than its get() result, so the entity type need not
	 * be resolved when the item is built.
	 */
	public static final DeferredHolder<Item, ServantSpawnEggItem> ENCHANTER_SERVANT_SPAWN_EGG = REGISTRY.register("enchanter_servant_spawn_egg",
			() -> new ServantSpawnEggItem(EnchantWithGoetyModEntities.ENCHANTER_SERVANT,
			0x959B9B,
			0xFF006633, egg()));
	public static final DeferredHolder<Item, ServantSpawnEggItem> BOUND_ENCHANTER_SPAWN_EGG = REGISTRY.register("bound_enchanter_spawn_egg",
			() -> new ServantSpawnEggItem(EnchantWithGoetyModEntities.BOUND_ENCHANTER,
			0xFF333333,
			0xFF003300, egg()));

	/**
	 * Returns a new Properties object on each call, so the two eggs never share one.
	 */
	public static Item.Properties egg() {
		return new Item.Properties();
	}
}
