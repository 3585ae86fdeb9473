/*
 * A FoodItem built with the values 3 and 0.3F.
 */
package net.cyretor.everythinginone.item;

public class SteakItem extends FoodItem {
	public SteakItem() {
		super(3, 0.3F);
	}
}
