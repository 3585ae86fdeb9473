/*
 * Machine block that builds an OvenBlockEntity and runs OvenUpdateTickHandler.execute every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.OvenBlockEntity;
import net.cyretor.everythinginone.logic.OvenUpdateTickHandler;

public class OvenBlock extends MachineBlock {
	public OvenBlock() {
		super(OvenBlockEntity::new, OvenUpdateTickHandler::execute);
	}
}
