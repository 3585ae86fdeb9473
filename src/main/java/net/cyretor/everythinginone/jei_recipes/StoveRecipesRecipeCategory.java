/*
 * JEI category for stove recipes, titled and iconed after the STOVE block, with room for one input
 * slot.
 */
package net.cyretor.everythinginone.jei_recipes;

import mezz.jei.api.helpers.IGuiHelper;
import net.cyretor.everythinginone.init.EverythinginoneModBlocks;
import net.cyretor.everythinginone.init.EverythinginoneModJeiPlugin;
import net.minecraft.resources.ResourceLocation;

public class StoveRecipesRecipeCategory extends MachineRecipeCategory<StoveRecipesRecipe> {
	/**
	 * The category's id in the everythinginone namespace.
	 */
	public static final ResourceLocation UID = ResourceLocation.parse("everythinginone:stove_recipes");

	public StoveRecipesRecipeCategory(IGuiHelper helper) {
		super(helper, EverythinginoneModJeiPlugin.StoveRecipes_Type, EverythinginoneModBlocks.STOVE.get(), 1);
	}
}
