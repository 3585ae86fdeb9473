// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

/**
 * Slots 0-8 are the hotbar, 9-35 the main rows, 36-39 the armour (feet first) and 40 the off hand.
 */
public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	private NonNullList<ItemStack> compartment(int slot) {
		return slot < 36 ? items : slot < 40 ? armor : offhand;
	}

	private int index(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	@Override
	public int getContainerSize() {
		return 41;
	}

	@Override
	public boolean isEmpty() {
		return compartments.stream().allMatch(list -> list.stream().allMatch(ItemStack::isEmpty));
	}

	@Override
	public ItemStack getItem(int slot) {
		return compartment(slot).get(index(slot));
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		return ContainerHelper.removeItem(compartment(slot), index(slot), amount);
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		return ContainerHelper.takeItem(compartment(slot), index(slot));
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		compartment(slot).set(index(slot), stack);
	}

	/**
	 * Fills stacks of the same item first, then empty slots; the stack keeps what did not fit.
	 */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int slot = 0; slot < items.size() && !stack.isEmpty(); slot++) {
				ItemStack current = items.get(slot);
				// Merging here scans slots 0-35 in order, while Minecraft tries the selected slot
				// and the off hand first.
				if (pass == 0 && !current.isEmpty() && ItemStack.isSameItemSameComponents(current, stack) && current.getCount() < current.getMaxStackSize()) {
					int moved = Math.min(stack.getCount(), current.getMaxStackSize() - current.getCount());
					current.grow(moved);
					stack.shrink(moved);
				} else if (pass == 1 && current.isEmpty()) {
					items.set(slot, stack.split(stack.getCount()));
				}
			}
		}
		return stack.isEmpty();
	}

	public void placeItemBackInInventory(ItemStack stack) {
		if (!add(stack))
			player.drop(stack, false);
	}

	public void tick() {
		for (NonNullList<ItemStack> list : compartments)
			for (int slot = 0; slot < list.size(); slot++)
				if (!list.get(slot).isEmpty())
					list.get(slot).inventoryTick(player.level(), player, slot, selected == slot);
	}

	/**
	 * Does nothing here, unlike Minecraft, which counts each change.
	 */
	@Override
	public void setChanged() {
	}

	@Override
	public boolean stillValid(Player player) {
		// Always true here; Minecraft's inventory is valid only while its player is not removed.
		return true;
	}

	@Override
	public void clearContent() {
		compartments.forEach(NonNullList::clear);
	}
}
