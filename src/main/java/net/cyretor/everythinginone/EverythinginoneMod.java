/*
 * Constructs the mod and attaches the REGISTRY of each of the six init classes (blocks, block
 * entities, items, entities, tabs, menus) to the mod event bus, so their entries are registered
 * while the mod loads.
 */
package net.cyretor.everythinginone;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.init.EverythinginoneModBlocks;
import net.cyretor.everythinginone.init.EverythinginoneModEntities;
import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.cyretor.everythinginone.init.EverythinginoneModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
* Mod entry point and mod-bus registry wiring.
*/
@Mod(EverythinginoneMod.MODID)
public final class EverythinginoneMod {
	public static final String MODID = "everythinginone";
	public static final Logger LOGGER = LogManager.getLogger(EverythinginoneMod.class);

	/**
	 * The loader passes in the mod event bus. Registries must be attached here, before that bus
	 * fires its registration events.
	 */
	public EverythinginoneMod(IEventBus modEventBus) {
		EverythinginoneModBlocks.REGISTRY.register(modEventBus);
		EverythinginoneModBlockEntities.REGISTRY.register(modEventBus);
		EverythinginoneModItems.REGISTRY.register(modEventBus);
		EverythinginoneModEntities.REGISTRY.register(modEventBus);
		EverythinginoneModTabs.REGISTRY.register(modEventBus);
		EverythinginoneModMenus.REGISTRY.register(modEventBus);
	}
}
