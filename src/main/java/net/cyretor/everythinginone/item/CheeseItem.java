/*
 * Restores 3 hunger; its saturation is 3 × 0.4 × 2 = 2.4.
 */
package net.cyretor.everythinginone.item;

public class CheeseItem extends FoodItem {
	public CheeseItem() {
		super(3, 0.4F);
	}
}
