// Stand-in for JEI's runtime: only what this mod's plugin needs, with what it registered kept for tests to read.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import standin.Host;

public final class StandInJeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
	public final List<IRecipeCategory<?>> categories = new ArrayList<>();
	public final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();
	// Each recipe's slots, in the order its category added them.
	public final Map<Object, List<Slot>> layouts = new HashMap<>();

	public StandInJeiRuntime() throws ReflectiveOperationException {
		for (Class<?> type : Host.modClasses())
			if (type.isAnnotationPresent(JeiPlugin.class)) {
				IModPlugin plugin = (IModPlugin) type.getConstructor().newInstance();
				// Each plugin runs all three steps before the next plugin starts, while JEI runs
				// each step across every plugin first.
				plugin.registerCategories(this);
				plugin.registerRecipes(this);
				// Catalysts the plugin registers are not kept, since this registration has no
				// methods.
				plugin.registerRecipeCatalysts(this);
			}
		for (IRecipeCategory<?> category : categories)
			layOut(category);
	}

	@SuppressWarnings("unchecked")
	private <T> void layOut(IRecipeCategory<T> category) {
		for (Object recipe : recipes.getOrDefault(category.getRecipeType(), List.of())) {
			List<Slot> slots = new ArrayList<>();
			// Focuses are passed as null, where JEI hands categories a focus group.
			category.setRecipe((role, x, y) -> {
				Slot slot = new Slot(role, x, y, new ArrayList<>());
				slots.add(slot);
				return slot;
			}, (T) recipe, null);
			layouts.put(recipe, slots);
		}
	}

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
		categories.addAll(List.of(recipeCategories));
	}

	@Override
	public IJeiHelpers getJeiHelpers() {
		return this;
	}

	@Override
	public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
		this.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipes);
	}

	@Override
	public IGuiHelper getGuiHelper() {
		return this;
	}

	@Override
	public IDrawable createDrawableItemStack(ItemStack ingredient) {
		return new ItemIcon(ingredient);
	}

	public record ItemIcon(ItemStack stack) implements IDrawable {
		@Override
		public int getWidth() {
			return 16;
		}

		@Override
		public int getHeight() {
			return 16;
		}
	}

	public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
		@Override
		public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
			stacks.addAll(List.of(ingredient.getItems()));
			return this;
		}

		@Override
		public IRecipeSlotBuilder addItemStack(ItemStack stack) {
			stacks.add(stack);
			return this;
		}
	}
}
