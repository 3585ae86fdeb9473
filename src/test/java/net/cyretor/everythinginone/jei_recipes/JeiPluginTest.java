/*
 * Builds a StandInJeiRuntime and checks what the mod's JEI plugin registers with it. The checks
 * cover the number of categories and how many recipes each recipe type receives. They also check
 * how single recipes are laid out: the roles, the items and the horizontal order of their slots.
 * Recipes are found by their output, which is taken from the last slot of each layout.
 */
package net.cyretor.everythinginone.jei_recipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.library.StandInJeiRuntime;
import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.cyretor.everythinginone.init.EverythinginoneModJeiPlugin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import standin.Host;

class JeiPluginTest {
	@Test
	void thePluginGivesEachCategoryItsRecipesLaidOutInSlots() throws ReflectiveOperationException {
		Host.newLevel();
		StandInJeiRuntime jei = new StandInJeiRuntime();
		// Five categories match the five recipe types counted below.
		assertEquals(5, jei.categories.size());
		Map<mezz.jei.api.recipe.RecipeType<?>, Integer> counts = Map.of(EverythinginoneModJeiPlugin.OvenRecipes_Type, 7, EverythinginoneModJeiPlugin.StoveRecipes_Type, 1, EverythinginoneModJeiPlugin.MicrowaveRecipes_Type, 1,
				EverythinginoneModJeiPlugin.EnergizedSmelterRecipes_Type, 6, EverythinginoneModJeiPlugin.UpgradeStationJei_Type, 2);
		// Each type must receive exactly its listed count, for example 7 oven recipes and 2
		// upgrade station ones.
		counts.forEach((type, count) -> assertEquals(count, jei.recipes.get(type).size(), type.toString()));

		List<StandInJeiRuntime.Slot> pizza = layout(jei, EverythinginoneModJeiPlugin.OvenRecipes_Type, EverythinginoneModItems.PIZZA_SLICE.get().getDefaultInstance());
		// The pizza recipe lays out three input slots followed by a single output slot.
		assertEquals(List.of(RecipeIngredientRole.INPUT, RecipeIngredientRole.INPUT, RecipeIngredientRole.INPUT, RecipeIngredientRole.OUTPUT), pizza.stream().map(StandInJeiRuntime.Slot::role).toList());
		assertTrue(pizza.get(0).stacks().get(0).is(Items.BREAD));
		assertTrue(pizza.get(1).stacks().get(0).is(EverythinginoneModItems.CHEESE.get()));
		assertTrue(pizza.get(2).stacks().get(0).is(EverythinginoneModItems.TOMATO_SAUCE.get()));
		// Inputs sit to the left of one another in order, and the last input sits left of the
		// output.
		assertTrue(pizza.get(0).x() < pizza.get(1).x() && pizza.get(2).x() < pizza.get(3).x());

		List<StandInJeiRuntime.Slot> diamonds = layout(jei, EverythinginoneModJeiPlugin.EnergizedSmelterRecipes_Type, new ItemStack(Items.DIAMOND, 2));
		assertTrue(diamonds.get(0).stacks().get(0).is(Items.DIAMOND_ORE));
		// The smelter's output slot carries a count of 2, not just the diamond item.
		assertEquals(2, diamonds.get(1).stacks().get(0).getCount());
	}

	/**
	 * Scans the type's recipes in order and returns the first layout whose last slot's first stack
	 * matches the result by ItemStack.matches. That match compares item, count and components, so
	 * a result of 2 diamonds skips any recipe that outputs 1. If nothing matches, an
	 * AssertionError names the result.
	 */
	private static List<StandInJeiRuntime.Slot> layout(StandInJeiRuntime jei, mezz.jei.api.recipe.RecipeType<?> type, ItemStack result) {
		for (Object recipe : jei.recipes.get(type)) {
			List<StandInJeiRuntime.Slot> slots = jei.layouts.get(recipe);
			ItemStack output = slots.get(slots.size() - 1).stacks().get(0);
			if (ItemStack.matches(output, result))
				return slots;
		}
		throw new AssertionError("No recipe for " + result);
	}
}
