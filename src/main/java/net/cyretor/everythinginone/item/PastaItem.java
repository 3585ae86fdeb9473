/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.world.item.Item;

public class PastaItem extends Item {
	public PastaItem() {
		super(new Item.Properties());
	}
}
