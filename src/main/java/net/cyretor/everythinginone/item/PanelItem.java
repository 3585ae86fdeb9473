/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;

public class PanelItem extends Item {
	public PanelItem() {
		super(new Item.Properties());
	}
}
