/*
 * A FoodItem built with the values 6 and 0.6F.
 */
package net.cyretor.everythinginone.item;

public class RoastedMuscleItem extends FoodItem {
	public RoastedMuscleItem() {
		super(6, 0.6F);
	}
}
