/*
 * Base for the mod's foods: item properties whose only food component has the given nutrition and
 * saturation modifier.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class FoodItem extends Item {
	public FoodItem(int nutrition, float saturation) {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturation).build()));
	}
}
