/*
 * Restores 6 hunger; its saturation is 6 × 0.6 × 2 = 7.2.
 */
package net.cyretor.everythinginone.item;

public class CobbledDeepslateSpaghettiItem extends FoodItem {
	public CobbledDeepslateSpaghettiItem() {
		super(6, 0.6F);
	}
}
