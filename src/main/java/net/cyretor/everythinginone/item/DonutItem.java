package net.cyretor.everythinginone.item;

/**
 * Restores 4 hunger; its saturation is 4 × 0.3 × 2 = 2.4.
 */
public class DonutItem extends FoodItem {
	public DonutItem() {
		super(4, 0.3F);
	}
}
