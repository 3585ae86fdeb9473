/*
 * JEI category for oven recipes, titled and iconed after the OVEN block, with room for three
 * inputs.
 */
package net.cyretor.everythinginone.jei_recipes;

import mezz.jei.api.helpers.IGuiHelper;
import net.cyretor.everythinginone.init.EverythinginoneModBlocks;
import net.cyretor.everythinginone.init.EverythinginoneModJeiPlugin;
import net.minecraft.resources.ResourceLocation;

public class OvenRecipesRecipeCategory extends MachineRecipeCategory<OvenRecipesRecipe> {
	/**
	 * The category's id in the everythinginone namespace.
	 */
	public static final ResourceLocation UID = ResourceLocation.parse("everythinginone:oven_recipes");

	public OvenRecipesRecipeCategory(IGuiHelper helper) {
		super(helper, EverythinginoneModJeiPlugin.OvenRecipes_Type, EverythinginoneModBlocks.OVEN.get(), 3);
	}
}
