/*
 * Restores 4 hunger; its saturation is 4 × 0.3 × 2 = 2.4.
 */
package net.cyretor.everythinginone.item;

public class CupcakeItem extends FoodItem {
	public CupcakeItem() {
		super(4, 0.3F);
	}
}
