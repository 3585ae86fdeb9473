/*
 * Holds a container whose slot count is fixed when the entity is built. It can also hold an energy
 * store and a water-only tank, and saves and restores all three in the entity's NBT. Outside code
 * reaches the items through getItemHandler, which wraps this container itself. Only real energy
 * transfers mark the entity as changed. Menus come from the stored factory, which reads this
 * position from a buffer.
 */
package net.cyretor.everythinginone.block.entity;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;
import net.neoforged.neoforge.items.wrapper.InvWrapper;
import net.neoforged.neoforge.network.IContainerFactory;

/**
 * Shared base of the machine and storage block entities: a fixed number of slots, an optional
 * energy storage and water tank, and the menu it opens (null for none).
 */
public abstract class MachineBlockEntity extends BaseContainerBlockEntity {
	/**
	 * Used as the capacity and as both per-call limits, so one call can fill or drain the whole
	 * store.
	 */
	private static final int ENERGY_CAPACITY = 400_000;

	/**
	 * Not final, because setItems and loadAdditional replace the list; its size stays the slot
	 * count given to the constructor.
	 */
	private NonNullList<ItemStack> items;
	/**
	 * Null unless hasEnergy was true, so callers of getEnergyStorage must expect null.
	 */
	private final EnergyStorage energy;
	/**
	 * Null unless hasTank was true; it is given 10000 and a filter that accepts only water.
	 */
	private final FluidTank tank;
	/**
	 * Null means no menu; hasMenu reports this, and createMenu relies on it being set.
	 */
	private final IContainerFactory<?> menu;

	protected MachineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int slots, boolean hasEnergy, boolean hasTank, IContainerFactory<?> menu) {
		super(type, pos, state);
		this.items = NonNullList.withSize(slots, ItemStack.EMPTY);
		this.energy = hasEnergy ? new DirtyEnergyStorage() : null;
		this.tank = hasTank ? new DirtyFluidTank(this, 10000, fluid -> fluid.is(Fluids.WATER)) : null;
		this.menu = menu;
	}

	public InvWrapper getItemHandler() {
		// Returns a new wrapper on each call that reads and writes this container's slots
		// directly.
		return new InvWrapper(this);
	}

	public EnergyStorage getEnergyStorage() {
		return energy;
	}

	public FluidTank getFluidTank() {
		return tank;
	}

	public boolean hasMenu() {
		return menu != null;
	}

	@Override
	protected Component getDefaultName() {
		// The title comes from the block's own name, so each machine's menu is titled after its
		// block.
		return getBlockState().getBlock().getName();
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return items;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> items) {
		this.items = items;
	}

	@Override
	public int getContainerSize() {
		// Zero for the energy-only and tank-only entities, which hold no items.
		return items.size();
	}

	@Override
	protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
		// The same buffer the client menu gets, so both sides bind to this block entity.
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), level.registryAccess());
		buffer.writeBlockPos(worldPosition);
		// Reached only with a non-null factory, since MachineBlock checks hasMenu before opening;
		// level must be set, so the entity has to be placed.
		return menu.create(containerId, inventory, buffer);
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		// Slots holding empty stacks are not written to the list.
		ContainerHelper.saveAllItems(tag, items, registries);
		if (energy != null)
			tag.put("Energy", energy.serializeNBT(registries));
		if (tank != null)
			tank.writeToNBT(registries, tag);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		// Starting from an all-empty list of the same size matters, because loadAllItems only sets
		// the slots the tag names; otherwise slots saved as empty would keep their old stacks.
		items = NonNullList.withSize(items.size(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(tag, items, registries);
		// deserializeNBT rejects a missing tag.
		if (energy != null && tag.contains("Energy"))
			energy.deserializeNBT(registries, tag.get("Energy"));
		// Unlike the energy store, the tank reads without checking for its key.
		if (tank != null)
			tank.readFromNBT(registries, tag);
	}

	/**
	 * Energy store that calls setChanged after each real transfer, so the new amount is saved.
	 */
	private final class DirtyEnergyStorage extends EnergyStorage {
		private DirtyEnergyStorage() {
			super(ENERGY_CAPACITY, ENERGY_CAPACITY, ENERGY_CAPACITY);
		}

		@Override
		public int receiveEnergy(int toReceive, boolean simulate) {
			return changed(super.receiveEnergy(toReceive, simulate), simulate);
		}

		@Override
		public int extractEnergy(int toExtract, boolean simulate) {
			return changed(super.extractEnergy(toExtract, simulate), simulate);
		}

		private int changed(int moved, boolean simulate) {
			// Only nonzero, non-simulated moves mark a change; receiveEnergy(500, false) on a full
			// store returns 0 and leaves the entity clean.
			if (moved > 0 && !simulate)
				setChanged();
			return moved;
		}
	}
}
