/*
 * Restores 2 hunger; its saturation is 2 × 0.3 × 2 = 1.2.
 */
package net.cyretor.everythinginone.item;

public class FryChipsItem extends FoodItem {
	public FryChipsItem() {
		super(2, 0.3F);
	}
}
