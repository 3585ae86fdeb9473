/*
 * Machine block that builds an EnergizedSmelterBlockEntity and runs
 * EnergizedSmelterUpdateTickHandler.execute every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.EnergizedSmelterBlockEntity;
import net.cyretor.everythinginone.logic.EnergizedSmelterUpdateTickHandler;

public class EnergizedSmelterBlock extends MachineBlock {
	public EnergizedSmelterBlock() {
		super(EnergizedSmelterBlockEntity::new, EnergizedSmelterUpdateTickHandler::execute);
	}
}
