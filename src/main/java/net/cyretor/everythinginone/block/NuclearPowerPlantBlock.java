/*
 * Machine block that builds a NuclearPowerPlantBlockEntity and runs
 * NuclearPowerPlantUpdateTickHandler.execute every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.NuclearPowerPlantBlockEntity;
import net.cyretor.everythinginone.logic.NuclearPowerPlantUpdateTickHandler;

public class NuclearPowerPlantBlock extends MachineBlock {
	public NuclearPowerPlantBlock() {
		super(NuclearPowerPlantBlockEntity::new, NuclearPowerPlantUpdateTickHandler::execute);
	}
}
