/*
 * Machine block that builds a NetheriteFurnaceBlockEntity and runs
 * NetheriteFurnaceOnTickUpdateHandler.execute every tick.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.NetheriteFurnaceBlockEntity;
import net.cyretor.everythinginone.logic.NetheriteFurnaceOnTickUpdateHandler;

public class NetheriteFurnaceBlock extends MachineBlock {
	public NetheriteFurnaceBlock() {
		super(NetheriteFurnaceBlockEntity::new, NetheriteFurnaceOnTickUpdateHandler::execute);
	}
}
