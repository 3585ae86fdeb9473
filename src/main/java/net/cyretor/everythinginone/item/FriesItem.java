/*
 * Restores 4 hunger; its saturation is 4 × 0.4 × 2 = 3.2.
 */
package net.cyretor.everythinginone.item;

public class FriesItem extends FoodItem {
	public FriesItem() {
		super(4, 0.4F);
	}
}
