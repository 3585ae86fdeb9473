/*
 * Restores 8 hunger; its saturation is 8 × 0.8 × 2 = 12.8.
 */
package net.cyretor.everythinginone.item;

public class CookedSteakItem extends FoodItem {
	public CookedSteakItem() {
		super(8, 0.8F);
	}
}
