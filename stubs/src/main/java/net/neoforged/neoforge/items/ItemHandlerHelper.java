// Stand-in for the NeoForge class of this name: only what this mod calls.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * The insert and extract rules the stand-in's item handlers share: a slot takes what its limit
 * and the stack's own size allow.
 */
public final class ItemHandlerHelper {
	private ItemHandlerHelper() {
	}

	public static ItemStack insert(IItemHandlerModifiable handler, int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty() || !handler.isItemValid(slot, stack))
			return stack;
		ItemStack current = handler.getStackInSlot(slot);
		if (!current.isEmpty() && !ItemStack.isSameItemSameComponents(current, stack))
			return stack;
		int room = Math.min(handler.getSlotLimit(slot), stack.getMaxStackSize()) - current.getCount();
		if (room <= 0)
			return stack;
		int moved = Math.min(room, stack.getCount());
		if (!simulate)
			handler.setStackInSlot(slot, stack.copyWithCount(current.getCount() + moved));
		return stack.copyWithCount(stack.getCount() - moved);
	}

	public static ItemStack extract(IItemHandlerModifiable handler, int slot, int amount, boolean simulate) {
		ItemStack current = handler.getStackInSlot(slot);
		int moved = Math.min(amount, current.getCount());
		if (moved <= 0)
			return ItemStack.EMPTY;
		if (!simulate)
			handler.setStackInSlot(slot, current.copyWithCount(current.getCount() - moved));
		return current.copyWithCount(moved);
	}
}
