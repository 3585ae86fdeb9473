/*
 * Plain block with very low hardness and resistance of 0.2 and wood sounds; it has no block
 * entity.
 */
package net.cyretor.everythinginone.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WeakenedDaylightSensorBlock extends Block {
	public WeakenedDaylightSensorBlock() {
		super(BlockBehaviour.Properties.of().strength(0.2f).sound(SoundType.WOOD));
	}
}
