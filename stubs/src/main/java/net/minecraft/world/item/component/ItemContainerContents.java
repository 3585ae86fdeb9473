// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public final class ItemContainerContents {
	public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
	private final List<ItemStack> items;

	private ItemContainerContents(List<ItemStack> items) {
		this.items = items;
	}

	public static ItemContainerContents fromItems(List<ItemStack> items) {
		return new ItemContainerContents(items.stream().map(ItemStack::copy).toList());
	}

	public int getSlots() {
		return items.size();
	}

	public ItemStack getStackInSlot(int slot) {
		return items.get(slot).copy();
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ItemContainerContents contents) || contents.items.size() != items.size())
			return false;
		for (int slot = 0; slot < items.size(); slot++)
			if (!ItemStack.matches(items.get(slot), contents.items.get(slot)))
				return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes only the slot count, where the game's class hashes the stacks as well; contents
		// that are equal still get equal hashes.
		return items.size();
	}
}
