/*
 * JEI category for microwave recipes, titled and iconed after the MICROWAVE block, with room for
 * one input slot.
 */
package net.cyretor.everythinginone.jei_recipes;

import mezz.jei.api.helpers.IGuiHelper;
import net.cyretor.everythinginone.init.EverythinginoneModBlocks;
import net.cyretor.everythinginone.init.EverythinginoneModJeiPlugin;
import net.minecraft.resources.ResourceLocation;

public class MicrowaveRecipesRecipeCategory extends MachineRecipeCategory<MicrowaveRecipesRecipe> {
	/**
	 * The category's id in the everythinginone namespace.
	 */
	public static final ResourceLocation UID = ResourceLocation.parse("everythinginone:microwave_recipes");

	public MicrowaveRecipesRecipeCategory(IGuiHelper helper) {
		super(helper, EverythinginoneModJeiPlugin.MicrowaveRecipes_Type, EverythinginoneModBlocks.MICROWAVE.get(), 1);
	}
}
