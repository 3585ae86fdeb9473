/*
 * A plain item with default properties and no behavior of its own.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;

public class ArmStarpItem extends Item {
	public ArmStarpItem() {
		super(new Item.Properties());
	}
}
