/*
 * Declares the two servant entity types on a deferred entity-type register. As a mod-bus listener,
 * it also gives each type its attribute set when NeoForge fires EntityAttributeCreationEvent. The
 * register must be attached to the mod bus, which the mod constructor does, before the holders
 * resolve; calling get() on them earlier fails.
 */
package net.gardeto.enchantwithgoety.init;

import net.gardeto.enchantwithgoety.entity.BoundEnchanterEntity;
import net.gardeto.enchantwithgoety.entity.EnchanterServantEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class EnchantWithGoetyModEntities {
	/**
	 * This literal must stay equal to EnchantWithGoetyMod.MODID.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "enchant_with_goety");

	public static final DeferredHolder<EntityType<?>, EntityType<EnchanterServantEntity>> ENCHANTER_SERVANT = REGISTRY.register("enchanter_servant",
			() -> EntityType.Builder.of(EnchanterServantEntity::new, MobCategory.MONSTER).build("enchanter_servant"));
	public static final DeferredHolder<EntityType<?>, EntityType<BoundEnchanterEntity>> BOUND_ENCHANTER = REGISTRY.register("bound_enchanter",
			() -> EntityType.Builder.of(BoundEnchanterEntity::new, MobCategory.MONSTER).build("bound_enchanter"));

	/**
	 * Each type needs an attribute entry before it can be created with health and the other
	 * attributes. Each class's own builder supplies its own config values, for example 40 health
	 * for the servant and 30 for the bound enchanter in the tests.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(ENCHANTER_SERVANT.get(), EnchanterServantEntity.createAttributes().build());
		event.put(BOUND_ENCHANTER.get(), BoundEnchanterEntity.createAttributes().build());
	}
}
