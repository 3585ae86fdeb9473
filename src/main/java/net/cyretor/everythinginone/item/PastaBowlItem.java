/*
 * A FoodItem built with the values 8 and 0.7F.
 */
package net.cyretor.everythinginone.item;

public class PastaBowlItem extends FoodItem {
	public PastaBowlItem() {
		super(8, 0.7F);
	}
}
