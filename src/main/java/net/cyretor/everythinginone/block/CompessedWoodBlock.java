/*
 * Plain block with hardness and resistance 2 and wood sounds; it has no block entity.
 */
package net.cyretor.everythinginone.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CompessedWoodBlock extends Block {
	public CompessedWoodBlock() {
		super(BlockBehaviour.Properties.of().strength(2f).sound(SoundType.WOOD));
	}
}
