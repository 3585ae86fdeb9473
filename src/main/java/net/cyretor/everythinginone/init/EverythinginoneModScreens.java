/*
 * Binds each of the mod's menu types to the screen class the client opens for it. The handler runs
 * on the mod bus during client setup. Each register call pairs a menu type with a constructor
 * reference, and the game later calls that reference with the menu, the player inventory and the
 * title to build the screen.
 */
package net.cyretor.everythinginone.init;

import net.cyretor.everythinginone.client.gui.AutoFisherGuiScreen;
import net.cyretor.everythinginone.client.gui.BackpackGuiScreen;
import net.cyretor.everythinginone.client.gui.CoalStorageGuiScreen;
import net.cyretor.everythinginone.client.gui.DuplicatorMachineGuiScreen;
import net.cyretor.everythinginone.client.gui.EnergizedSmelterGuiScreen;
import net.cyretor.everythinginone.client.gui.FridgeGuiScreen;
import net.cyretor.everythinginone.client.gui.MicrowaveGuiScreen;
import net.cyretor.everythinginone.client.gui.NetheriteFurnaceGUIScreen;
import net.cyretor.everythinginone.client.gui.NuclearPowerPlantGuiScreen;
import net.cyretor.everythinginone.client.gui.ServoScreen;
import net.cyretor.everythinginone.client.gui.StoveGuiScreen;
import net.cyretor.everythinginone.client.gui.ThreeWayOvenScreen;
import net.cyretor.everythinginone.client.gui.TreeGrinderGuiScreen;
import net.cyretor.everythinginone.client.gui.UpgradingStationScreen;
import net.cyretor.everythinginone.client.gui.UraniumMinerGuiScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * The subscriber is limited to the physical client, since these screen classes only exist there,
 * so a dedicated server never loads it.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EverythinginoneModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// get() resolves the deferred menu type, so the menu registry must already be filled by
		// the time this event fires.
		event.register(EverythinginoneModMenus.SERVO.get(), ServoScreen::new);
		event.register(EverythinginoneModMenus.ENERGIZED_SMELTER_GUI.get(), EnergizedSmelterGuiScreen::new);
		event.register(EverythinginoneModMenus.AUTO_FISHER_GUI.get(), AutoFisherGuiScreen::new);
		event.register(EverythinginoneModMenus.TREE_GRINDER_GUI.get(), TreeGrinderGuiScreen::new);
		// Screens are paired with menus by this call alone, not by their names: the super-storage
		// menu opens CoalStorageGuiScreen.
		event.register(EverythinginoneModMenus.SUPER_STORAGE_GUI.get(), CoalStorageGuiScreen::new);
		event.register(EverythinginoneModMenus.BACKPACK_GUI.get(), BackpackGuiScreen::new);
		event.register(EverythinginoneModMenus.THREE_WAY_OVEN.get(), ThreeWayOvenScreen::new);
		event.register(EverythinginoneModMenus.STOVE_GUI.get(), StoveGuiScreen::new);
		event.register(EverythinginoneModMenus.MICROWAVE_GUI.get(), MicrowaveGuiScreen::new);
		event.register(EverythinginoneModMenus.FRIDGE_GUI.get(), FridgeGuiScreen::new);
		event.register(EverythinginoneModMenus.DUPLICATOR_MACHINE_GUI.get(), DuplicatorMachineGuiScreen::new);
		event.register(EverythinginoneModMenus.NUCLEAR_POWER_PLANT_GUI.get(), NuclearPowerPlantGuiScreen::new);
		event.register(EverythinginoneModMenus.URANIUM_MINER_GUI.get(), UraniumMinerGuiScreen::new);
		event.register(EverythinginoneModMenus.NETHERITE_FURNACE_GUI.get(), NetheriteFurnaceGUIScreen::new);
		// A menu type missing from this list has no screen factory, so opening it on the client
		// logs a warning and shows no screen.
		event.register(EverythinginoneModMenus.UPGRADING_STATION.get(), UpgradingStationScreen::new);
	}
}
