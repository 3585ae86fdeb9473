// Stand-in for the NeoForge class of this name: only what this mod calls.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;

public final class Capabilities {
	private Capabilities() {
	}

	public static final class ItemHandler {
		public static final BlockCapability<IItemHandler, Direction> BLOCK = BlockCapability.createSided(IItemHandler.class);
		public static final EntityCapability<IItemHandler, Void> ENTITY = EntityCapability.createVoid(IItemHandler.class);
		public static final ItemCapability<IItemHandler, Void> ITEM = ItemCapability.createVoid(IItemHandler.class);

		private ItemHandler() {
		}
	}

	/**
	 * The game's EnergyStorage and FluidHandler also have entity and item capabilities.
	 */
	public static final class EnergyStorage {
		public static final BlockCapability<IEnergyStorage, Direction> BLOCK = BlockCapability.createSided(IEnergyStorage.class);

		private EnergyStorage() {
		}
	}

	public static final class FluidHandler {
		public static final BlockCapability<IFluidHandler, Direction> BLOCK = BlockCapability.createSided(IFluidHandler.class);

		private FluidHandler() {
		}
	}
}
