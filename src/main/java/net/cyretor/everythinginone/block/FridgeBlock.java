/*
 * Machine block for FridgeBlockEntity whose null handler means no tick is scheduled.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.FridgeBlockEntity;

public class FridgeBlock extends MachineBlock {
	public FridgeBlock() {
		super(FridgeBlockEntity::new, null);
	}
}
