/*
 * JEI category for energized smelter recipes, titled and iconed after the ENERGIZED_SMELTER block,
 * with room for one input slot.
 */
package net.cyretor.everythinginone.jei_recipes;

import mezz.jei.api.helpers.IGuiHelper;
import net.cyretor.everythinginone.init.EverythinginoneModBlocks;
import net.cyretor.everythinginone.init.EverythinginoneModJeiPlugin;
import net.minecraft.resources.ResourceLocation;

public class EnergizedSmelterRecipesRecipeCategory extends MachineRecipeCategory<EnergizedSmelterRecipesRecipe> {
	/**
	 * The category's id in the everythinginone namespace.
	 */
	public static final ResourceLocation UID = ResourceLocation.parse("everythinginone:energized_smelter_recipes");

	public EnergizedSmelterRecipesRecipeCategory(IGuiHelper helper) {
		super(helper, EverythinginoneModJeiPlugin.EnergizedSmelterRecipes_Type, EverythinginoneModBlocks.ENERGIZED_SMELTER.get(), 1);
	}
}
