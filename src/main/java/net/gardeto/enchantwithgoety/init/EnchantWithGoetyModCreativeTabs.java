/*
 * Adds the mod's two servant spawn eggs to Goety's servant creative tab while tab contents are
 * built, and holds a deferred creative-tab register under the mod's namespace.
 */
package net.gardeto.enchantwithgoety.init;

import com.Polarice3.Goety.init.ModCreativeTab;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class EnchantWithGoetyModCreativeTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "enchant_with_goety");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab being built, so this identity check against the resolved
		// Goety tab keeps the eggs out of every other tab.
		if (tabData.getTab() == ModCreativeTab.SERVANT_TAB.get()) {
			tabData.accept(EnchantWithGoetyModItemRegistry.ENCHANTER_SERVANT_SPAWN_EGG.get());
            tabData.accept(EnchantWithGoetyModItemRegistry.BOUND_ENCHANTER_SPAWN_EGG.get());
        }
	}
}
