/*
 * Binds client-side renderers to the mod's projectile entity types and to the item pipe's block
 * entity type when NeoForge fires the renderer registration event.
 */
package net.cyretor.everythinginone.init;

import net.cyretor.everythinginone.client.renderer.ItemPipeBlockEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Limited to the client so the renderer classes are never loaded on a dedicated server, and placed
 * on the mod bus because that is where this event is posted.
 */
@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class EverythinginoneModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the entity as its item stack.
		event.registerEntityRenderer(EverythinginoneModEntities.GUN_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(EverythinginoneModEntities.PEBBLE.get(), ThrownItemRenderer::new);
		event.registerBlockEntityRenderer(EverythinginoneModBlockEntities.ITEM_PIPE.get(), ItemPipeBlockEntityRenderer::new);

	}
}
