/*
 * Checks, after Host.load(), that the mod's registrations all hold together. The test looks at
 * several things in turn: every deferred holder in six register classes resolves, and five recipe
 * types have a matching serializer. Each of the mod's block entities, placed in a fresh level,
 * exposes exactly the capabilities expected of it. The backpack item carries an item handler, and
 * every menu type has a screen. The projectile and pipe renderers are registered, and the DAYS
 * creative tab lists its items in a fixed order.
 */
package net.cyretor.everythinginone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.init.EverythinginoneModBlocks;
import net.cyretor.everythinginone.init.EverythinginoneModEntities;
import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.cyretor.everythinginone.init.EverythinginoneModTabs;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.registries.DeferredHolder;
import standin.Host;

class LoaderTest {
	@Test
	void theLoaderJoinsEveryPartOfTheMod() throws IllegalAccessException {
		Host.load();
		for (Class<?> register : List.of(EverythinginoneModBlocks.class, EverythinginoneModItems.class, EverythinginoneModBlockEntities.class, EverythinginoneModEntities.class, EverythinginoneModTabs.class, EverythinginoneModMenus.class))
			for (Field field : register.getFields())
				if (field.get(null) instanceof DeferredHolder<?, ?> holder)
					assertNotNull(holder.get(), holder.getId().toString());
		for (String type : List.of("oven_recipes", "stove_recipes", "microwave_recipes", "energized_smelter_recipes", "upgrade_station_jei")) {
			// The recipe type and its serializer are looked up under the same id, so both must be
			// registered under that one name.
			assertTrue(BuiltInRegistries.RECIPE_TYPE.containsKey(ResourceLocation.fromNamespaceAndPath(EverythinginoneMod.MODID, type)), type);
			assertTrue(BuiltInRegistries.RECIPE_SERIALIZER.containsKey(ResourceLocation.fromNamespaceAndPath(EverythinginoneMod.MODID, type)), type);
		}

		ServerLevel level = Host.newLevel();
		List<String> energy = List.of("solar_panel", "battery", "energized_smelter", "auto_fisher", "tree_grinder", "oven", "stove", "nuclear_power_plant", "ore_extractor");
		int x = 0;
		for (ResourceLocation id : BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet()) {
			// Block entity types from other namespaces are skipped, as is item_pipe, so it is not
			// held to the item handler check below.
			if (!id.getNamespace().equals(EverythinginoneMod.MODID) || id.getPath().equals("item_pipe"))
				continue;
			// The pre-increment puts the first block at x = 2 and each later one 2 further on, so
			// no two placed blocks touch.
			BlockPos pos = new BlockPos(x += 2, 0, 0);
			level.setBlockAndUpdate(pos, BuiltInRegistries.BLOCK.get(id).defaultBlockState());
			assertNotNull(level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null), id.toString());
			// The energy capability must be present exactly when the path is in the list: battery
			// must have one, and any other type, such as one without "battery" in the list, must
			// not.
			assertEquals(energy.contains(id.getPath()), level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null) != null, id.toString());
			// Likewise, a fluid handler is required for paths ending in water_source_block and
			// forbidden everywhere else.
			assertEquals(id.getPath().endsWith("water_source_block"), level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null) != null, id.toString());
		}
		assertNotNull(new ItemStack(EverythinginoneModItems.BACKPACK.get()).getCapability(Capabilities.ItemHandler.ITEM));

		// Every menu type in the registry is checked, not only the mod's, so each one must have a
		// screen factory registered.
		BuiltInRegistries.MENU.keySet().forEach(id -> assertTrue(MenuScreens.SCREENS.containsKey(BuiltInRegistries.MENU.get(id)), id.toString()));
		assertTrue(BlockEntityRenderers.PROVIDERS.containsKey(EverythinginoneModBlockEntities.ITEM_PIPE.get()));
		assertTrue(EntityRenderers.PROVIDERS.containsKey(EverythinginoneModEntities.GUN_PROJECTILE.get()));
		assertTrue(EntityRenderers.PROVIDERS.containsKey(EverythinginoneModEntities.PEBBLE.get()));

		List<ItemStack> days = EverythinginoneModTabs.DAYS.get().getDisplayItems();
		// The tab must hold exactly 98 stacks, with item pipe at index 0, servo at 1 and ore
		// extractor last at 97, so adding, removing or reordering an entry breaks this.
		assertEquals(98, days.size());
		assertTrue(days.get(0).is(EverythinginoneModItems.ITEM_PIPE.get()));
		assertTrue(days.get(1).is(EverythinginoneModItems.SERVO.get()));
		assertTrue(days.get(97).is(EverythinginoneModItems.ORE_EXTRACTOR.get()));
	}
}
