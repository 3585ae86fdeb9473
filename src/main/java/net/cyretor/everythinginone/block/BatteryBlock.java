/*
 * Machine block that builds a BatteryBlockEntity and runs BatteryUpdateTickHandler.execute every
 * tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.BatteryBlockEntity;
import net.cyretor.everythinginone.logic.BatteryUpdateTickHandler;

public class BatteryBlock extends MachineBlock {
	public BatteryBlock() {
		super(BatteryBlockEntity::new, BatteryUpdateTickHandler::execute);
	}
}
