// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos placePos;

	public BlockPlaceContext(UseOnContext context) {
		super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
		BlockPos clicked = context.getClickedPos();
		// Unlike the game, the replace test here does not consult this context or the held item.
		this.placePos = getLevel().getBlockState(clicked).canBeReplaced() ? clicked : clicked.relative(getClickedFace());
	}

	@Override
	public BlockPos getClickedPos() {
		return placePos;
	}

	public boolean canPlace() {
		return getLevel().getBlockState(placePos).canBeReplaced();
	}
}
