/*
 * Toggles whether one side of an item pipe is disconnected; the pipe block maps the click point to
 * a side.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.block.ItemPipeBlock;
import net.cyretor.everythinginone.block.entity.ItemPipeBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class WrenchItem extends Item {
	public WrenchItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		// A block without an ItemPipeBlockEntity gives PASS, so other interactions can run.
		if (!(level.getBlockEntity(pos) instanceof ItemPipeBlockEntity pipe))
			return InteractionResult.PASS;
		// Unlike the servo lookup, this one also gets the pipe's block entity; null means no side
		// qualifies and the click passes.
		Direction side = ItemPipeBlock.findWrenchConnection(level.getBlockState(pos),
				new BlockHitResult(context.getClickLocation(), context.getClickedFace(), pos, context.isInside()), pipe);
		if (side == null)
			return InteractionResult.PASS;
		// Only the server flips the flag, reading its current value first; the client returns
		// SUCCESS as well so the swing shows on both sides.
		if (!level.isClientSide())
			pipe.setSideDisconnected(side, !pipe.isSideDisconnected(side));
		return InteractionResult.SUCCESS;
	}
}
