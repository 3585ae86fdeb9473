package net.cyretor.everythinginone.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * The backpack's 54 slots, kept in the stack's container component.
 */
public class BackpackInventoryCapability extends ComponentItemHandler {
	public BackpackInventoryCapability(ItemStack stack) {
		super(stack, DataComponents.CONTAINER, 54);
	}
}
