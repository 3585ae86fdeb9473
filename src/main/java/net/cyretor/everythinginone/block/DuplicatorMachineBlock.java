/*
 * Machine block that builds a DuplicatorMachineBlockEntity and runs
 * DuplicatorMachineUpdateTickHandler.execute every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.DuplicatorMachineBlockEntity;
import net.cyretor.everythinginone.logic.DuplicatorMachineUpdateTickHandler;

public class DuplicatorMachineBlock extends MachineBlock {
	public DuplicatorMachineBlock() {
		super(DuplicatorMachineBlockEntity::new, DuplicatorMachineUpdateTickHandler::execute);
	}
}
