/*
 * Machine block for SuperStorageBlockEntity whose null handler means it never schedules ticks.
 */
package net.cyretor.everythinginone.block;

import net.cyretor.everythinginone.block.entity.SuperStorageBlockEntity;

public class SuperStorageBlock extends MachineBlock {
	public SuperStorageBlock() {
		super(SuperStorageBlockEntity::new, null);
	}
}
