/*
 * Exposes the mod's five custom recipe kinds to JEI. Each static RecipeType ties a category UID to
 * a recipe class, registerCategories adds the matching display categories, and registerRecipes
 * fills them from the client's recipe manager. JEI finds the class through its annotation and
 * calls these hooks itself, categories before recipes. Every type that receives recipes therefore
 * needs its category registered in the first hook.
 */
package net.cyretor.everythinginone.init;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.cyretor.everythinginone.jei_recipes.EnergizedSmelterRecipesRecipe;
import net.cyretor.everythinginone.jei_recipes.EnergizedSmelterRecipesRecipeCategory;
import net.cyretor.everythinginone.jei_recipes.MicrowaveRecipesRecipe;
import net.cyretor.everythinginone.jei_recipes.MicrowaveRecipesRecipeCategory;
import net.cyretor.everythinginone.jei_recipes.OvenRecipesRecipe;
import net.cyretor.everythinginone.jei_recipes.OvenRecipesRecipeCategory;
import net.cyretor.everythinginone.jei_recipes.StoveRecipesRecipe;
import net.cyretor.everythinginone.jei_recipes.StoveRecipesRecipeCategory;
import net.cyretor.everythinginone.jei_recipes.UpgradeStationJeiRecipe;
import net.cyretor.everythinginone.jei_recipes.UpgradeStationJeiRecipeCategory;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class EverythinginoneModJeiPlugin implements IModPlugin {
	/**
	 * The RecipeType object is the key linking recipes to a category, matched by the UID and class
	 * given here, so a category must report an identical type for its recipes to appear under it.
	 */
	public static RecipeType<OvenRecipesRecipe> OvenRecipes_Type = new RecipeType<>(OvenRecipesRecipeCategory.UID, OvenRecipesRecipe.class);
	public static RecipeType<StoveRecipesRecipe> StoveRecipes_Type = new RecipeType<>(StoveRecipesRecipeCategory.UID, StoveRecipesRecipe.class);
	public static RecipeType<MicrowaveRecipesRecipe> MicrowaveRecipes_Type = new RecipeType<>(MicrowaveRecipesRecipeCategory.UID, MicrowaveRecipesRecipe.class);
	public static RecipeType<EnergizedSmelterRecipesRecipe> EnergizedSmelterRecipes_Type = new RecipeType<>(EnergizedSmelterRecipesRecipeCategory.UID, EnergizedSmelterRecipesRecipe.class);
	public static RecipeType<UpgradeStationJeiRecipe> UpgradeStationJei_Type = new RecipeType<>(UpgradeStationJeiRecipeCategory.UID, UpgradeStationJeiRecipe.class);

	@Override
	public ResourceLocation getPluginUid() {
		// JEI keys plugins by this ID, so it has to stay unique among installed plugins.
		return ResourceLocation.parse("everythinginone:jei_plugin");
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registration) {
		registration.addRecipeCategories(new OvenRecipesRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new StoveRecipesRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new MicrowaveRecipesRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new EnergizedSmelterRecipesRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new UpgradeStationJeiRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// Recipes come from the client world's recipe manager. requireNonNull throws a
		// NullPointerException if this hook runs while no level is loaded.
		RecipeManager recipeManager = Objects.requireNonNull(Minecraft.getInstance().level).getRecipeManager();
		// getAllRecipesFor returns RecipeHolder wrappers, so each one is unwrapped to its recipe
		// value. If a type has no recipes, the list is empty and its category simply shows
		// nothing.
		List<OvenRecipesRecipe> OvenRecipesRecipes = recipeManager.getAllRecipesFor(OvenRecipesRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());
		registration.addRecipes(OvenRecipes_Type, OvenRecipesRecipes);
		List<StoveRecipesRecipe> StoveRecipesRecipes = recipeManager.getAllRecipesFor(StoveRecipesRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());
		registration.addRecipes(StoveRecipes_Type, StoveRecipesRecipes);
		List<MicrowaveRecipesRecipe> MicrowaveRecipesRecipes = recipeManager.getAllRecipesFor(MicrowaveRecipesRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());
		registration.addRecipes(MicrowaveRecipes_Type, MicrowaveRecipesRecipes);
		List<EnergizedSmelterRecipesRecipe> EnergizedSmelterRecipesRecipes = recipeManager.getAllRecipesFor(EnergizedSmelterRecipesRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());
		registration.addRecipes(EnergizedSmelterRecipes_Type, EnergizedSmelterRecipesRecipes);
		List<UpgradeStationJeiRecipe> UpgradeStationJeiRecipes = recipeManager.getAllRecipesFor(UpgradeStationJeiRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());
		registration.addRecipes(UpgradeStationJei_Type, UpgradeStationJeiRecipes);
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
	}
}
