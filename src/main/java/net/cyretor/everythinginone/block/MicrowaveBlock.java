/*
 * Machine block that builds a MicrowaveBlockEntity and runs MicrowaveUpdateTickHandler.execute
 * every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.MicrowaveBlockEntity;
import net.cyretor.everythinginone.logic.MicrowaveUpdateTickHandler;

public class MicrowaveBlock extends MachineBlock {
	public MicrowaveBlock() {
		super(MicrowaveBlockEntity::new, MicrowaveUpdateTickHandler::execute);
	}
}
