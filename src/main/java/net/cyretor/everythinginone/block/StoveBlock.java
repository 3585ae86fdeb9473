/*
 * Machine block that builds a StoveBlockEntity and runs StoveUpdateTickHandler.execute every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.StoveBlockEntity;
import net.cyretor.everythinginone.logic.StoveUpdateTickHandler;

public class StoveBlock extends MachineBlock {
	public StoveBlock() {
		super(StoveBlockEntity::new, StoveUpdateTickHandler::execute);
	}
}
