/*
 * Plain block with hardness and resistance 3 and stone sounds that drops only when mined with the
 * correct tool.
 */
package net.cyretor.everythinginone.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DolaryDooOreBlock extends Block {
	public DolaryDooOreBlock() {
		super(BlockBehaviour.Properties.of().strength(3f).sound(SoundType.STONE).requiresCorrectToolForDrops());
	}
}
