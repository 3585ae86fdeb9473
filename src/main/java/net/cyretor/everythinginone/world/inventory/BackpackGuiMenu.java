/*
 * A container menu that shows 54 storage slots in a 9-by-6 grid above the player's 27
 * main-inventory slots and 9 hotbar slots. The constructor reads a block position from the opening
 * buffer and picks the storage by how many bytes remain: one byte binds to the item in a hand,
 * more binds to an entity's item handler, and none binds to a container block entity at that
 * position. When no binding succeeds, a new 54-slot handler is used instead. stillValid checks
 * whichever binding was made, quickMoveStack moves stacks between storage and player slots through
 * the overridden merge, and removed hands back or drops the contents of an unbound handler.
 */
package net.cyretor.everythinginone.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.neoforged.neoforge.items.wrapper.InvWrapper;

public class BackpackGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so a single map is shared by every instance of this menu.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * Copied from the block position read from the buffer; all three stay 0 when no buffer is
	 * given.
	 */
	public int x, y, z;
	/**
	 * Stays NULL unless a position was read; only the block-entity branch of stillValid uses it.
	 */
	private ContainerLevelAccess access = ContainerLevelAccess.NULL;
	/**
	 * Starts as a new 54-slot handler and is replaced only by a bound source's storage. The slots
	 * are built after this choice, so they all refer to the final handler.
	 */
	private IItemHandler internal;
	/**
	 * Maps storage slot numbers 0 to 53 to their menu slots; player inventory slots are not in it.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * True only when an item, entity or block entity supplied the storage; it decides whether
	 * stillValid checks anything and whether removed empties the handler.
	 */
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private Entity boundEntity = null;
	private BlockEntity boundBlockEntity = null;

	/**
	 * The buffer holds a block position and then zero, one or more extra bytes; readableBytes
	 * after the position chooses the binding.
	 */
	public BackpackGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EverythinginoneModMenus.BACKPACK_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.internal = new ItemStackHandler(54);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			access = ContainerLevelAccess.create(world, pos);
		}
		if (pos != null) {
			// Exactly one remaining byte is a hand: 0 means main hand, any other value means off
			// hand.
			if (extraData.readableBytes() == 1) { // bound to item
				byte hand = extraData.readByte();
				ItemStack itemstack = hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem();
				// Compares by identity, so the menu stays valid only while that very ItemStack
				// object is still in that hand; an equal but different stack fails the check.
				this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem());
				// With no item capability, internal keeps the new handler and bound stays false,
				// so the stored matcher is never consulted.
				IItemHandler cap = itemstack.getCapability(Capabilities.ItemHandler.ITEM);
				if (cap != null) {
					this.internal = cap;
					this.bound = true;
				}
			} else if (extraData.readableBytes() > 1) { // bound to entity
				// The byte before the entity id is read and discarded so that the var-int id is
				// read from the right place.
				extraData.readByte(); // skip unused byte
				// Null when no entity with that id is in this level, which leaves the menu
				// unbound.
				boundEntity = world.getEntity(extraData.readVarInt());
				if (boundEntity != null) {
					IItemHandler cap = boundEntity.getCapability(Capabilities.ItemHandler.ENTITY);
					if (cap != null) {
						this.internal = cap;
						this.bound = true;
					}
				}
			} else { // might be bound to block
				// Any block entity found here is kept, but only a BaseContainerBlockEntity is
				// wrapped as storage and sets bound.
				boundBlockEntity = this.world.getBlockEntity(pos);
				if (boundBlockEntity instanceof BaseContainerBlockEntity baseContainerBlockEntity) {
					this.internal = new InvWrapper(baseContainerBlockEntity);
					this.bound = true;
				}
			}
		}
		// Storage slots use columns 18 pixels apart from x 7 and rows from y 33 in steps of 18;
		// for example, slot 13 is row 1, column 4, at (79, 51). Handler slot number equals menu
		// slot number, so the handler needs at least 54 slots.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 7, 33) {
			private final int slot = 0;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 25, 33) {
			private final int slot = 1;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 43, 33) {
			private final int slot = 2;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(3, this.addSlot(new SlotItemHandler(internal, 3, 61, 33) {
			private final int slot = 3;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(4, this.addSlot(new SlotItemHandler(internal, 4, 79, 33) {
			private final int slot = 4;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(5, this.addSlot(new SlotItemHandler(internal, 5, 97, 33) {
			private final int slot = 5;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(6, this.addSlot(new SlotItemHandler(internal, 6, 115, 33) {
			private final int slot = 6;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(7, this.addSlot(new SlotItemHandler(internal, 7, 133, 33) {
			private final int slot = 7;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(8, this.addSlot(new SlotItemHandler(internal, 8, 151, 33) {
			private final int slot = 8;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(9, this.addSlot(new SlotItemHandler(internal, 9, 7, 51) {
			private final int slot = 9;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(10, this.addSlot(new SlotItemHandler(internal, 10, 25, 51) {
			private final int slot = 10;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(11, this.addSlot(new SlotItemHandler(internal, 11, 43, 51) {
			private final int slot = 11;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(12, this.addSlot(new SlotItemHandler(internal, 12, 61, 51) {
			private final int slot = 12;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(13, this.addSlot(new SlotItemHandler(internal, 13, 79, 51) {
			private final int slot = 13;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(14, this.addSlot(new SlotItemHandler(internal, 14, 97, 51) {
			private final int slot = 14;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(15, this.addSlot(new SlotItemHandler(internal, 15, 115, 51) {
			private final int slot = 15;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(16, this.addSlot(new SlotItemHandler(internal, 16, 133, 51) {
			private final int slot = 16;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(17, this.addSlot(new SlotItemHandler(internal, 17, 151, 51) {
			private final int slot = 17;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(18, this.addSlot(new SlotItemHandler(internal, 18, 7, 69) {
			private final int slot = 18;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(19, this.addSlot(new SlotItemHandler(internal, 19, 25, 69) {
			private final int slot = 19;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(20, this.addSlot(new SlotItemHandler(internal, 20, 43, 69) {
			private final int slot = 20;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(21, this.addSlot(new SlotItemHandler(internal, 21, 61, 69) {
			private final int slot = 21;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(22, this.addSlot(new SlotItemHandler(internal, 22, 79, 69) {
			private final int slot = 22;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(23, this.addSlot(new SlotItemHandler(internal, 23, 97, 69) {
			private final int slot = 23;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(24, this.addSlot(new SlotItemHandler(internal, 24, 115, 69) {
			private final int slot = 24;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(25, this.addSlot(new SlotItemHandler(internal, 25, 133, 69) {
			private final int slot = 25;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(26, this.addSlot(new SlotItemHandler(internal, 26, 151, 69) {
			private final int slot = 26;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(27, this.addSlot(new SlotItemHandler(internal, 27, 7, 87) {
			private final int slot = 27;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(28, this.addSlot(new SlotItemHandler(internal, 28, 25, 87) {
			private final int slot = 28;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(29, this.addSlot(new SlotItemHandler(internal, 29, 43, 87) {
			private final int slot = 29;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(30, this.addSlot(new SlotItemHandler(internal, 30, 61, 87) {
			private final int slot = 30;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(31, this.addSlot(new SlotItemHandler(internal, 31, 79, 87) {
			private final int slot = 31;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(32, this.addSlot(new SlotItemHandler(internal, 32, 97, 87) {
			private final int slot = 32;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(33, this.addSlot(new SlotItemHandler(internal, 33, 115, 87) {
			private final int slot = 33;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(34, this.addSlot(new SlotItemHandler(internal, 34, 133, 87) {
			private final int slot = 34;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(35, this.addSlot(new SlotItemHandler(internal, 35, 151, 87) {
			private final int slot = 35;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(36, this.addSlot(new SlotItemHandler(internal, 36, 7, 105) {
			private final int slot = 36;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(37, this.addSlot(new SlotItemHandler(internal, 37, 25, 105) {
			private final int slot = 37;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(38, this.addSlot(new SlotItemHandler(internal, 38, 43, 105) {
			private final int slot = 38;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(39, this.addSlot(new SlotItemHandler(internal, 39, 61, 105) {
			private final int slot = 39;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(40, this.addSlot(new SlotItemHandler(internal, 40, 79, 105) {
			private final int slot = 40;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(41, this.addSlot(new SlotItemHandler(internal, 41, 97, 105) {
			private final int slot = 41;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(42, this.addSlot(new SlotItemHandler(internal, 42, 115, 105) {
			private final int slot = 42;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(43, this.addSlot(new SlotItemHandler(internal, 43, 133, 105) {
			private final int slot = 43;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(44, this.addSlot(new SlotItemHandler(internal, 44, 151, 105) {
			private final int slot = 44;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(45, this.addSlot(new SlotItemHandler(internal, 45, 7, 123) {
			private final int slot = 45;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(46, this.addSlot(new SlotItemHandler(internal, 46, 25, 123) {
			private final int slot = 46;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(47, this.addSlot(new SlotItemHandler(internal, 47, 43, 123) {
			private final int slot = 47;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(48, this.addSlot(new SlotItemHandler(internal, 48, 61, 123) {
			private final int slot = 48;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(49, this.addSlot(new SlotItemHandler(internal, 49, 79, 123) {
			private final int slot = 49;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(50, this.addSlot(new SlotItemHandler(internal, 50, 97, 123) {
			private final int slot = 50;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(51, this.addSlot(new SlotItemHandler(internal, 51, 115, 123) {
			private final int slot = 51;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(52, this.addSlot(new SlotItemHandler(internal, 52, 133, 123) {
			private final int slot = 52;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		this.customSlots.put(53, this.addSlot(new SlotItemHandler(internal, 53, 151, 123) {
			private final int slot = 53;
			private int x = BackpackGuiMenu.this.x;
			private int y = BackpackGuiMenu.this.y;
		}));
		// Inventory indexes 9 to 35 become menu slots 54 to 80; for example, si 2 and sj 8 give
		// inventory index 35 at (152, 188).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 152 + si * 18));
		// The hotbar, inventory indexes 0 to 8, becomes menu slots 81 to 89 on the row at y 210.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 210));
	}

	/**
	 * Checks are tried in order: held item, then block entity, then entity. An unbound menu, or a
	 * bound one with none of these set, is always valid.
	 */
	@Override
	public boolean stillValid(Player player) {
		if (this.bound) {
			if (this.boundItemMatcher != null)
				return this.boundItemMatcher.get();
			else if (this.boundBlockEntity != null)
				return AbstractContainerMenu.stillValid(this.access, player, this.boundBlockEntity.getBlockState().getBlock());
			else if (this.boundEntity != null)
				return this.boundEntity.isAlive();
		}
		return true;
	}

	/**
	 * Shift-click transfer between storage (menu slots 0 to 53) and the player slots (54 onward);
	 * it returns the moved copy, or EMPTY when nothing changed.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// From storage, the stack goes to the player slots, searched from the last slot back,
			// so the hotbar fills before the main inventory.
			if (index < 54) {
				if (!this.moveItemStackTo(itemstack1, 54, this.slots.size(), true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 0, 54, false)) {
				// From a player slot, storage is tried first. If storage can take nothing, a
				// main-inventory stack (index below 81) goes to the hotbar and a hotbar stack goes
				// to the main inventory.
				if (index < 27 + 54) {
					if (!this.moveItemStackTo(itemstack1, 27 + 54, this.slots.size(), true))
						return ItemStack.EMPTY;
				} else if (!this.moveItemStackTo(itemstack1, 54, 27 + 54, false)) {
					return ItemStack.EMPTY;
				}
				// Returns EMPTY even after moving a stack between player areas, so the caller does
				// not repeat the transfer.
				return ItemStack.EMPTY;
			}
			// An emptied source slot is set to EMPTY rather than left holding a zero-count stack.
			// The bound handler may hand out copies, so the rest is stored back with set.
			if (itemstack1.getCount() == 0)
				slot.set(ItemStack.EMPTY);
			else
				slot.set(itemstack1);
			// An unchanged count means nothing moved, and EMPTY tells the caller to stop.
			if (itemstack1.getCount() == itemstack.getCount())
				return ItemStack.EMPTY;
			// Runs the slot's take handling for the stack that stays in the source slot.
			slot.onTake(playerIn, itemstack1);
		}
		return itemstack;
	}

	/**
	 * Merges first with set, since a stack grown in place is lost where the bound handler hands
	 * out copies; the game's move then fills empty slots.
	 */
	@Override
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		// Set when this loop merges anything, so the result is true even if the inherited move
		// then places nothing.
		boolean moved = false;
		// Stops early once the incoming stack is used up; an empty range (endIndex not above
		// startIndex) runs no iterations.
		for (int i = 0; i < endIndex - startIndex && !stack.isEmpty(); ++i) {
			// When reversed, it walks from endIndex minus 1 down to startIndex; otherwise from
			// startIndex up.
			Slot slot = this.slots.get(reverseDirection ? endIndex - 1 - i : startIndex + i);
			ItemStack current = slot.getItem();
			// Room is the slot's limit for that item minus its current count, capped by what is
			// left. Example: 40 incoming onto 50 of a 64-limit item gives min(40, 14) = 14, so the
			// slot becomes 64 and 26 remain.
			int amount = Math.min(stack.getCount(), slot.getMaxStackSize(current) - current.getCount());
			// Empty slots are skipped here and left for the inherited move; a full slot gives
			// amount 0 and is skipped too.
			if (!current.isEmpty() && ItemStack.isSameItemSameComponents(stack, current) && amount > 0) {
				slot.set(current.copyWithCount(current.getCount() + amount));
				stack.shrink(amount);
				moved = true;
			}
		}
		// The inherited move handles what remains, mainly by filling empty slots.
		return super.moveItemStackTo(stack, startIndex, endIndex, reverseDirection) || moved;
	}

	/**
	 * Only an unbound handler is emptied on close, and only on the server; bound storage keeps its
	 * contents.
	 */
	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		if (!this.bound && playerIn instanceof ServerPlayer serverPlayer) {
			// A living, connected player gets each stack placed back into the inventory; otherwise
			// every stack is dropped into the world.
			if (serverPlayer.isAlive() && !serverPlayer.hasDisconnected()) {
				// Each slot is cleared only if the handler is modifiable, so the same stacks are
				// not returned again by a later close.
				for (int i = 0; i < internal.getSlots(); ++i) {
					playerIn.getInventory().placeItemBackInInventory(internal.getStackInSlot(i));
					if (internal instanceof IItemHandlerModifiable ihm)
						ihm.setStackInSlot(i, ItemStack.EMPTY);
				}
			} else {
				for (int i = 0; i < internal.getSlots(); ++i) {
					playerIn.drop(internal.getStackInSlot(i), false);
					if (internal instanceof IItemHandlerModifiable ihm)
						ihm.setStackInSlot(i, ItemStack.EMPTY);
				}
			}
		}
	}

	/**
	 * Returns the live slot map itself, so callers see the same Slot objects the menu uses.
	 */
	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
