/*
 * A FoodItem built with the values 2 and 0.3F.
 */
package net.cyretor.everythinginone.item;

public class RawMuscleItem extends FoodItem {
	public RawMuscleItem() {
		super(2, 0.3F);
	}
}
