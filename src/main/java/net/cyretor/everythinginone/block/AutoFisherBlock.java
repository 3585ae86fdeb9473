/*
 * Machine block that builds an AutoFisherBlockEntity and runs AutoFisherUpdateTickHandler.execute
 * every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.AutoFisherBlockEntity;
import net.cyretor.everythinginone.logic.AutoFisherUpdateTickHandler;

public class AutoFisherBlock extends MachineBlock {
	public AutoFisherBlock() {
		super(AutoFisherBlockEntity::new, AutoFisherUpdateTickHandler::execute);
	}
}
