/*
 * During daytime, when the sky is visible from the block above, adds 10 energy per call. The
 * energy goes to the storage below through its up side when that storage can receive, otherwise to
 * the block's own storage.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.energy.IEnergyStorage;

public final class SolarPanelUpdateTickHandler {
	private SolarPanelUpdateTickHandler() {
	}

	public static void execute(LevelAccessor world, BlockPos pos) {
		if (!(world instanceof Level level) || !(level.isDay() && world.canSeeSkyFromBelowWater(pos.above())))
			return;
		IEnergyStorage below = MachineLogicSupport.energy(world, pos.below(), Direction.UP);
		if (below != null && below.canReceive())
			below.receiveEnergy(10, false);
		else {
			IEnergyStorage internal = MachineLogicSupport.energy(world, pos);
			if (internal != null)
				internal.receiveEnergy(10, false);
		}
	}
}
