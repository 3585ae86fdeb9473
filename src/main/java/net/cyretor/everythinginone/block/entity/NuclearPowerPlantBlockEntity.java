/*
 * Block entity of the NUCLEAR_POWER_PLANT type with one item slot, an energy store and no tank,
 * which opens NuclearPowerPlantGuiMenu when clicked.
 */
package net.cyretor.everythinginone.block.entity;

import net.cyretor.everythinginone.init.EverythinginoneModBlockEntities;
import net.cyretor.everythinginone.world.inventory.NuclearPowerPlantGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class NuclearPowerPlantBlockEntity extends MachineBlockEntity {
	public NuclearPowerPlantBlockEntity(BlockPos pos, BlockState state) {
		super(EverythinginoneModBlockEntities.NUCLEAR_POWER_PLANT.get(), pos, state, 1, true, false, NuclearPowerPlantGuiMenu::new);
	}
}
