/*
 * Registers five recipe types and their serializers under the "everythinginone" namespace while
 * the mod is being constructed. Two deferred registers are attached to the mod's own event bus,
 * and each recipe name is then added to both of them, pairing a type singleton with its serializer
 * singleton.
 */
package net.cyretor.everythinginone.init;

import net.cyretor.everythinginone.jei_recipes.EnergizedSmelterRecipesRecipe;
import net.cyretor.everythinginone.jei_recipes.MicrowaveRecipesRecipe;
import net.cyretor.everythinginone.jei_recipes.OvenRecipesRecipe;
import net.cyretor.everythinginone.jei_recipes.StoveRecipesRecipe;
import net.cyretor.everythinginone.jei_recipes.UpgradeStationJeiRecipe;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(modid = "everythinginone", bus = EventBusSubscriber.Bus.MOD)
public class EverythinginoneModRecipeTypes {
	/**
	 * Holds the recipe-type entries. The same path strings are reused in SERIALIZERS, which works
	 * because the two registers write to separate registries.
	 */
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "everythinginone");
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "everythinginone");

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// Optional.get() throws NoSuchElementException if no mod container with this id is loaded.
		IEventBus bus = ModList.get().getModContainerById("everythinginone").get().getEventBus();
		event.enqueueWork(() -> {
			// Attaching both registers to the mod bus is what makes their entries get created
			// later; without it the names below would never reach the registries.
			RECIPE_TYPES.register(bus);
			SERIALIZERS.register(bus);
			// Each entry is a supplier, so the Type and Serializer INSTANCE singletons are read
			// only when the registry fills, not at this line.
			RECIPE_TYPES.register("oven_recipes", () -> OvenRecipesRecipe.Type.INSTANCE);
			SERIALIZERS.register("oven_recipes", () -> OvenRecipesRecipe.Serializer.INSTANCE);
			RECIPE_TYPES.register("stove_recipes", () -> StoveRecipesRecipe.Type.INSTANCE);
			SERIALIZERS.register("stove_recipes", () -> StoveRecipesRecipe.Serializer.INSTANCE);
			RECIPE_TYPES.register("microwave_recipes", () -> MicrowaveRecipesRecipe.Type.INSTANCE);
			SERIALIZERS.register("microwave_recipes", () -> MicrowaveRecipesRecipe.Serializer.INSTANCE);
			RECIPE_TYPES.register("energized_smelter_recipes", () -> EnergizedSmelterRecipesRecipe.Type.INSTANCE);
			SERIALIZERS.register("energized_smelter_recipes", () -> EnergizedSmelterRecipesRecipe.Serializer.INSTANCE);
			RECIPE_TYPES.register("upgrade_station_jei", () -> UpgradeStationJeiRecipe.Type.INSTANCE);
			SERIALIZERS.register("upgrade_station_jei", () -> UpgradeStationJeiRecipe.Serializer.INSTANCE);
		});
	}
}
