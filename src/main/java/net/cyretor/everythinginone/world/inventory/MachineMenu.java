/*
 * Base menu for the machines. The constructor reads the block position from the extra data, looks
 * up the block and block entity, then adds the machine slots, 27 inventory slots and 9 hotbar
 * slots in that order. quickMoveStack depends on this order, and stillValid checks that the player
 * stays near a block of the same kind.
 */
package net.cyretor.everythinginone.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.neoforged.neoforge.items.wrapper.InvWrapper;

/**
 * Shared base of the machine menus: the machine's slots at the given x, y pairs, then the player's
 * inventory rows and hotbar.
 */
public class MachineMenu extends AbstractContainerMenu {
	/**
	 * The machine's position, used by stillValid for its distance and block checks.
	 */
	private final ContainerLevelAccess access;
	private final Block block;
	private final BlockEntity blockEntity;

	protected MachineMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, int... slotPositions) {
		super(type, id);
		Level level = inv.player.level();
		// The block position is the only value this constructor reads from the buffer.
		BlockPos pos = extraData.readBlockPos();
		access = ContainerLevelAccess.create(level, pos);
		block = level.getBlockState(pos).getBlock();
		blockEntity = level.getBlockEntity(pos);
		// Positions come in x, y pairs, so the slot count is half the array length; an odd
		// trailing value is ignored.
		int machineSlots = slotPositions.length / 2;
		// A container block entity's own inventory backs the slots, so changes reach the block;
		// otherwise a new empty ItemStackHandler is used, detached from the block.
		IItemHandler internal = blockEntity instanceof BaseContainerBlockEntity container ? new InvWrapper(container) : new ItemStackHandler(machineSlots);
		for (int slot = 0; slot < machineSlots; slot++)
			addSlot(new SlotItemHandler(internal, slot, slotPositions[slot * 2], slotPositions[slot * 2 + 1]));
		for (int row = 0; row < 3; row++)
			for (int column = 0; column < 9; column++)
				addSlot(new Slot(inv, column + (row + 1) * 9, 8 + column * 18, 84 + row * 18));
		for (int column = 0; column < 9; column++)
			addSlot(new Slot(inv, column, 8 + column * 18, 142));
	}

	public BlockEntity getBlockEntity() {
		return blockEntity;
	}

	@Override
	public boolean stillValid(Player player) {
		return AbstractContainerMenu.stillValid(access, player, block);
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		// The machine's slots come first, then the 36 player slots.
		int machineSlots = slots.size() - 36;
		Slot slot = slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack original = stack.copy();
		// Machine stacks go to the player slots, tried from the end so the hotbar fills first;
		// player stacks go into the machine slots from the start. With 3 machine slots there are
		// 39 in all, so index 1 moves into slots 3 to 38.
		boolean moved = index < machineSlots ? moveItemStackTo(stack, machineSlots, slots.size(), true) : moveItemStackTo(stack, 0, machineSlots, false);
		if (!moved)
			return ItemStack.EMPTY;
		// A fully moved source slot is cleared; a partly moved one is marked changed.
		if (stack.isEmpty())
			slot.set(ItemStack.EMPTY);
		else
			slot.setChanged();
		// Returning the pre-move copy tells the caller something moved; EMPTY ends the
		// shift-click.
		return original;
	}
}
