/*
 * Restores 8 hunger; its saturation is 8 × 0.8 × 2 = 12.8.
 */
package net.cyretor.everythinginone.item;

public class BurgerItem extends FoodItem {
	public BurgerItem() {
		super(8, 0.8F);
	}
}
