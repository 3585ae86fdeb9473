/*
 * Calls UraniumItemInInventoryTickHandler with the level and the holding entity on each inventory
 * tick, whatever the slot.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.logic.UraniumItemInInventoryTickHandler;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UraniumItem extends Item {
	public UraniumItem() {
		super(new Item.Properties());
	}

	@Override
	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
		// No side or selection check here; any such filtering is left to the handler.
		UraniumItemInInventoryTickHandler.execute(level, entity);
	}
}
