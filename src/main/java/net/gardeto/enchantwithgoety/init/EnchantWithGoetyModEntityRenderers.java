/*
 * Binds a renderer factory to each of the mod's two entity types on the client, so both entities
 * can be drawn.
 */
package net.gardeto.enchantwithgoety.init;

import net.gardeto.enchantwithgoety.client.renderer.BoundEnchanterRenderer;
import net.gardeto.enchantwithgoety.client.renderer.EnchanterServantRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, where the client renderer
 * classes it references cannot be used.
 */
@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class EnchantWithGoetyModEntityRenderers {

	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Calling get() here needs the entity types already registered; each factory is a
		// constructor reference.
		event.registerEntityRenderer(EnchantWithGoetyModEntities.ENCHANTER_SERVANT.get(), EnchanterServantRenderer::new);
		event.registerEntityRenderer(EnchantWithGoetyModEntities.BOUND_ENCHANTER.get(), BoundEnchanterRenderer::new);
    }
}
