/*
 * Defines the mod's own creative tab and adds a few of its items to three vanilla tabs. The custom
 * "days" tab is a deferred registry entry whose builder gives it a title, an icon and a display
 * callback that lists the mod's blocks and items in a fixed order. A separate handler on the mod
 * bus receives one build event per tab. It compares the tab key and appends one ingredient plus
 * the emerald and amethyst gear to the matching vanilla tab.
 */
package net.cyretor.everythinginone.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class EverythinginoneModTabs {
	/**
	 * The tab is only created once REGISTRY is attached to the mod event bus. Until then DAYS is a
	 * handle that cannot yet be resolved.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "everythinginone");
	/**
	 * The icon supplier is lazy and builds a stack of the uranium miner block's item. The title is
	 * a translation key looked up in the language files. The display callback runs each time the
	 * tab contents are rebuilt, not at registration, so every get() below reads a registry that is
	 * already filled. The order of the accept calls is the order the entries appear in the tab.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> DAYS = REGISTRY.register("days", () -> CreativeModeTab.builder().title(Component.translatable("item_group.everythinginone.days")).icon(() -> new ItemStack(EverythinginoneModBlocks.URANIUM_MINER.get())).displayItems((parameters, tabData) -> {
		// Blocks are passed through asItem(), which returns the item registered for that block, so
		// each block listed here needs a block item to show.
		tabData.accept(EverythinginoneModBlocks.ITEM_PIPE.get().asItem());
		tabData.accept(EverythinginoneModItems.SERVO.get());
		tabData.accept(EverythinginoneModItems.GOLD_SERVO.get());
		tabData.accept(EverythinginoneModItems.WRENCH.get());
		tabData.accept(EverythinginoneModItems.NIGHT_VISION_GOGGLES.get());
		tabData.accept(EverythinginoneModItems.VILLAGE_LOCATOR.get());
		tabData.accept(EverythinginoneModItems.WATER_BREATHING_GOGGLES.get());
		tabData.accept(EverythinginoneModItems.BIG_STONE_PICKAXE.get());
		tabData.accept(EverythinginoneModItems.BIG_STICK.get());
		tabData.accept(EverythinginoneModItems.MINER_HELPER.get());
		tabData.accept(EverythinginoneModItems.BIG_IRON_PICKAXE.get());
		tabData.accept(EverythinginoneModItems.COBBLESTONE_SPAGHETTI.get());
		tabData.accept(EverythinginoneModBlocks.SOLAR_PANEL.get().asItem());
		tabData.accept(EverythinginoneModItems.PANEL.get());
		tabData.accept(EverythinginoneModBlocks.WEAKENED_DAYLIGHT_SENSOR.get().asItem());
		tabData.accept(EverythinginoneModItems.ENERGY_METER.get());
		tabData.accept(EverythinginoneModBlocks.BATTERY.get().asItem());
		tabData.accept(EverythinginoneModItems.BULLET.get());
		tabData.accept(EverythinginoneModBlocks.ENERGIZED_SMELTER.get().asItem());
		tabData.accept(EverythinginoneModItems.FALLEN_SURVIVOR.get());
		tabData.accept(EverythinginoneModItems.HOME_TELEPORTER.get());
		tabData.accept(EverythinginoneModItems.SPEEDSTER.get());
		tabData.accept(EverythinginoneModBlocks.AUTO_FISHER.get().asItem());
		tabData.accept(EverythinginoneModItems.THE_FINAL_ITEM.get());
		tabData.accept(EverythinginoneModItems.COMPRESSED_NETHER_INGOT.get());
		tabData.accept(EverythinginoneModItems.COMPRESSED_DIAMOND.get());
		tabData.accept(EverythinginoneModItems.IRON_AIOT.get());
		tabData.accept(EverythinginoneModItems.COBBLED_DEEPSLATE_SPAGHETTI.get());
		tabData.accept(EverythinginoneModItems.CERIAL.get());
		tabData.accept(EverythinginoneModBlocks.TREE_GRINDER.get().asItem());
		tabData.accept(EverythinginoneModItems.IRON_GEAR.get());
		tabData.accept(EverythinginoneModBlocks.SUPER_STORAGE.get().asItem());
		tabData.accept(EverythinginoneModBlocks.COMPESSED_WOOD.get().asItem());
		tabData.accept(EverythinginoneModItems.BACKPACK.get());
		tabData.accept(EverythinginoneModItems.TANNED_LEATHER.get());
		tabData.accept(EverythinginoneModItems.GUN.get());
		tabData.accept(EverythinginoneModItems.ARM_STARP.get());
		tabData.accept(EverythinginoneModItems.MUSCLE_MAN.get());
		tabData.accept(EverythinginoneModItems.RAW_MUSCLE.get());
		tabData.accept(EverythinginoneModItems.ROASTED_MUSCLE.get());
		tabData.accept(EverythinginoneModItems.FLIPPERS_BOOTS.get());
		// Vanilla tab building throws an IllegalStateException when the same item is accepted
		// twice, so each entry in this callback must be distinct.
		tabData.accept(EverythinginoneModBlocks.SKIBIDI_ORE.get().asItem());
		tabData.accept(EverythinginoneModItems.SKIBIDI_INGOT.get());
		tabData.accept(EverythinginoneModBlocks.DOLARY_DOO_ORE.get().asItem());
		tabData.accept(EverythinginoneModItems.DOLLARY_ARMOR_CHESTPLATE.get());
		tabData.accept(EverythinginoneModItems.DOLLARY_ARMOR_LEGGINGS.get());
		tabData.accept(EverythinginoneModItems.DOLLARY_ARMOR_BOOTS.get());
		tabData.accept(EverythinginoneModItems.DOLLARY_STAFF.get());
		tabData.accept(EverythinginoneModItems.PIZZA_SLICE.get());
		tabData.accept(EverythinginoneModItems.CHEESE.get());
		tabData.accept(EverythinginoneModItems.TOMATO.get());
		tabData.accept(EverythinginoneModItems.TOMATO_SAUCE.get());
		tabData.accept(EverythinginoneModBlocks.OVEN.get().asItem());
		tabData.accept(EverythinginoneModBlocks.STOVE.get().asItem());
		tabData.accept(EverythinginoneModItems.STEAK.get());
		tabData.accept(EverythinginoneModItems.COOKED_STEAK.get());
		tabData.accept(EverythinginoneModItems.FRY_CHIPS.get());
		tabData.accept(EverythinginoneModBlocks.MICROWAVE.get().asItem());
		tabData.accept(EverythinginoneModItems.FRIES_BOX.get());
		tabData.accept(EverythinginoneModItems.FRIES.get());
		tabData.accept(EverythinginoneModItems.BURGER_BUN.get());
		tabData.accept(EverythinginoneModItems.BURGER.get());
		tabData.accept(EverythinginoneModBlocks.TOMATO_PLANT.get().asItem());
		tabData.accept(EverythinginoneModItems.DOUGH.get());
		tabData.accept(EverythinginoneModItems.DONUT.get());
		tabData.accept(EverythinginoneModItems.FROSTING.get());
		tabData.accept(EverythinginoneModItems.CUPCAKE_BASE.get());
		tabData.accept(EverythinginoneModItems.CUPCAKE.get());
		tabData.accept(EverythinginoneModItems.PASTA.get());
		tabData.accept(EverythinginoneModItems.BOWL.get());
		tabData.accept(EverythinginoneModItems.PASTA_BOWL.get());
		tabData.accept(EverythinginoneModBlocks.FRIDGE.get().asItem());
		tabData.accept(EverythinginoneModBlocks.SKIBIDI_BLOCK.get().asItem());
		tabData.accept(EverythinginoneModBlocks.COMPRESSED_SKIBIDI_BLOCK.get().asItem());
		tabData.accept(EverythinginoneModBlocks.DUPLICATOR_MACHINE.get().asItem());
		tabData.accept(EverythinginoneModBlocks.NUCLEAR_POWER_PLANT.get().asItem());
		tabData.accept(EverythinginoneModItems.URANIUM.get());
		tabData.accept(EverythinginoneModBlocks.URANIUM_ORE.get().asItem());
		tabData.accept(EverythinginoneModBlocks.URANIUM_BLOCK.get().asItem());
		tabData.accept(EverythinginoneModBlocks.URANIUM_MINER.get().asItem());
		tabData.accept(EverythinginoneModItems.WOODEN_AIOT.get());
		tabData.accept(EverythinginoneModItems.STONE_AIOT.get());
		tabData.accept(EverythinginoneModItems.DIAMOND_AIOT.get());
		tabData.accept(EverythinginoneModItems.NETHERITE_AIOT.get());
		tabData.accept(EverythinginoneModItems.GOLD_AIOT.get());
		tabData.accept(EverythinginoneModBlocks.WATER_SOURCE_BLOCK.get().asItem());
		tabData.accept(EverythinginoneModItems.THE_PROTECTOR.get());
		tabData.accept(EverythinginoneModBlocks.NETHERITE_FURNACE.get().asItem());
		tabData.accept(EverythinginoneModItems.MAGNET.get());
		tabData.accept(EverythinginoneModItems.DIAMOND_MAGNET.get());
		tabData.accept(EverythinginoneModItems.NETHERITE_MAGNET.get());
		tabData.accept(EverythinginoneModBlocks.UPGRADE_STATION.get().asItem());
		tabData.accept(EverythinginoneModBlocks.IRON_WATER_SOURCE_BLOCK.get().asItem());
		tabData.accept(EverythinginoneModBlocks.DIAMOND_WATER_SOURCE_BLOCK.get().asItem());
		tabData.accept(EverythinginoneModBlocks.NETHERITE_WATER_SOURCE_BLOCK.get().asItem());
		tabData.accept(EverythinginoneModItems.SLING_SHOT.get());
		tabData.accept(EverythinginoneModItems.RUBBER_BAND.get());
		// Any block or item that is registered but has no accept line in this file does not show
		// up in any tab through this file.
		tabData.accept(EverythinginoneModBlocks.ORE_EXTRACTOR.get().asItem());
	}).build());

	/**
	 * The event fires once for every creative tab, this mod's own included. Each branch therefore
	 * checks the key, and a tab that matches none of the branches gets nothing from this handler.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Resource keys are interned, so comparing with == matches the vanilla tab constants.
		if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			// accept here uses the event's default visibility, which places the item in both the
			// vanilla tab and the search tab.
			tabData.accept(EverythinginoneModItems.DOLLARY_DOO.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			// Entries are appended after the tab's existing contents, in the order they are
			// accepted here: the emerald pickaxe, axe, shovel and hoe, then the amethyst ones. The
			// swords of both sets go to the combat branch instead.
			tabData.accept(EverythinginoneModItems.EMERALD_TOOLS_PICKAXE.get());
			tabData.accept(EverythinginoneModItems.EMERALD_TOOLS_AXE.get());
			tabData.accept(EverythinginoneModItems.EMERALD_TOOLS_SHOVEL.get());
			tabData.accept(EverythinginoneModItems.EMERALD_TOOLS_HOE.get());
			tabData.accept(EverythinginoneModItems.AMETHYST_PICKAXE.get());
			tabData.accept(EverythinginoneModItems.AMETHYST_AXE.get());
			tabData.accept(EverythinginoneModItems.AMETHYST_SHOVEL.get());
			tabData.accept(EverythinginoneModItems.AMETHYST_HOE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			// Combat receives the sword and all four armor pieces of each set, emerald first and
			// then amethyst.
			tabData.accept(EverythinginoneModItems.EMERALD_TOOLS_SWORD.get());
			tabData.accept(EverythinginoneModItems.EMERALDA_ARMOR_HELMET.get());
			tabData.accept(EverythinginoneModItems.EMERALDA_ARMOR_CHESTPLATE.get());
			tabData.accept(EverythinginoneModItems.EMERALDA_ARMOR_LEGGINGS.get());
			tabData.accept(EverythinginoneModItems.EMERALDA_ARMOR_BOOTS.get());
			tabData.accept(EverythinginoneModItems.AMETHYST_SWORD.get());
			tabData.accept(EverythinginoneModItems.AMETHYST_ARMOR_HELMET.get());
			tabData.accept(EverythinginoneModItems.AMETHYST_ARMOR_CHESTPLATE.get());
			tabData.accept(EverythinginoneModItems.AMETHYST_ARMOR_LEGGINGS.get());
			tabData.accept(EverythinginoneModItems.AMETHYST_ARMOR_BOOTS.get());
		}
	}
}
