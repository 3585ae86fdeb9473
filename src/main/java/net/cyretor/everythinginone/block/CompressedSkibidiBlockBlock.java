/*
 * Plain block with hardness and resistance 5 and metal sounds that drops only when mined with the
 * correct tool.
 */
package net.cyretor.everythinginone.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CompressedSkibidiBlockBlock extends Block {
	public CompressedSkibidiBlockBlock() {
		super(BlockBehaviour.Properties.of().strength(5f).sound(SoundType.METAL).requiresCorrectToolForDrops());
	}
}
