// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	private final List<DataSlot> dataSlots = new ArrayList<>();
	private final List<ItemStack> lastSlots = new ArrayList<>();
	private final MenuType<?> menuType;
	public final int containerId;
	private ItemStack carried = ItemStack.EMPTY;
	private AbstractContainerMenu remoteMenu;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	protected DataSlot addDataSlot(DataSlot slot) {
		dataSlots.add(slot);
		return slot;
	}

	protected void addDataSlots(ContainerData data) {
		for (int index = 0; index < data.getCount(); index++)
			addDataSlot(DataSlot.forContainer(data, index));
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public void setData(int index, int value) {
		dataSlots.get(index).set(value);
	}

	/**
	 * The client copy that slot and data changes are sent to, as the game's synchronizer does.
	 */
	public void setRemoteMenu(AbstractContainerMenu remoteMenu) {
		this.remoteMenu = remoteMenu;
	}

	public void broadcastChanges() {
		for (int index = 0; index < slots.size(); index++) {
			ItemStack stack = slots.get(index).getItem();
			if (lastSlots.size() <= index)
				lastSlots.add(ItemStack.EMPTY);
			if (!ItemStack.matches(lastSlots.get(index), stack)) {
				lastSlots.set(index, stack.copy());
				// A client slot over the same container already shows it; only its own copies are set.
				if (remoteMenu != null && !ItemStack.matches(remoteMenu.getSlot(index).getItem(), stack))
					remoteMenu.getSlot(index).set(stack.copy());
			}
		}
		for (int index = 0; index < dataSlots.size(); index++)
			if (dataSlots.get(index).checkAndClearUpdateFlag() && remoteMenu != null)
				remoteMenu.setData(index, dataSlots.get(index).get());
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		return access.evaluate((level, pos) -> level.getBlockState(pos).is(block) && player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
	}

	public boolean clickMenuButton(Player player, int id) {
		return false;
	}

	public ItemStack getCarried() {
		return carried;
	}

	public void setCarried(ItemStack carried) {
		this.carried = carried;
	}

	/**
	 * A left click (button 0) picks up, places or swaps the whole stack, a right click half or
	 * one; a shift-click moves the slot's stack as quickMoveStack says.
	 */
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		// Clicks outside any slot are ignored here, whereas Minecraft drops the carried stack for
		// a click outside the window.
		if (slotId < 0 || slotId >= slots.size())
			return;
		Slot slot = slots.get(slotId);
		// Shift-clicks skip the mayPickup check that Minecraft makes first.
		if (clickType == ClickType.QUICK_MOVE) {
			for (ItemStack moved = quickMoveStack(player, slotId); !moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved); moved = quickMoveStack(player, slotId)) {
			}
			return;
		}
		ItemStack inSlot = slot.getItem();
		if (inSlot.isEmpty()) {
			setCarried(slot.safeInsert(carried, button == 0 ? carried.getCount() : 1));
		} else if (slot.mayPickup(player)) {
			if (carried.isEmpty()) {
				// Taking from a slot does not call onTake here, unlike Minecraft.
				setCarried(slot.remove(button == 0 ? inSlot.getCount() : (inSlot.getCount() + 1) / 2));
			} else if (ItemStack.isSameItemSameComponents(inSlot, carried)) {
				setCarried(slot.safeInsert(carried, button == 0 ? carried.getCount() : 1));
			} else if (slot.mayPlace(carried) && carried.getCount() <= slot.getMaxStackSize(carried)) {
				ItemStack taken = inSlot.copy();
				slot.set(carried);
				setCarried(taken);
			}
		}
		slot.setChanged();
	}

	public void removed(Player player) {
		if (!carried.isEmpty()) {
			// The carried stack always goes back to the inventory here; Minecraft drops it instead
			// when the player is dead or gone.
			player.getInventory().placeItemBackInInventory(carried);
			carried = ItemStack.EMPTY;
		}
	}

	/**
	 * Merges into stacks of the same item in the range first, growing them in place as the game
	 * does, then fills empty slots; true when anything moved.
	 */
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int step = 0; step < endIndex - startIndex && !stack.isEmpty(); step++) {
				Slot slot = slots.get(reverseDirection ? endIndex - 1 - step : startIndex + step);
				ItemStack current = slot.getItem();
				if (pass == 0 && !current.isEmpty() && ItemStack.isSameItemSameComponents(stack, current)) {
					int room = slot.getMaxStackSize(current) - current.getCount();
					if (room > 0) {
						int amount = Math.min(room, stack.getCount());
						stack.shrink(amount);
						current.grow(amount);
						slot.setChanged();
						moved = true;
					}
				} else if (pass == 1 && current.isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.split(Math.min(stack.getCount(), slot.getMaxStackSize(stack))));
					moved = true;
				}
			}
		}
		return moved;
	}
}
