/*
 * Installs a servo of one fixed tier onto an item pipe, on the inventory connection picked from
 * where the player clicked.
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

public class ServoItem extends Item {
	private final ItemPipeBlockEntity.ServoTier tier;

	public ServoItem(ItemPipeBlockEntity.ServoTier tier) {
		super(new Item.Properties());
		this.tier = tier;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		// A block without an ItemPipeBlockEntity gives PASS, so other interactions can handle the
		// click.
		if (!(level.getBlockEntity(pos) instanceof ItemPipeBlockEntity pipe))
			return InteractionResult.PASS;
		// The exact hit point, not just the face, goes into a rebuilt hit result so the pipe block
		// can tell which connection was clicked; null means none was.
		Direction direction = ItemPipeBlock.findInventoryConnection(level.getBlockState(pos),
				new BlockHitResult(context.getClickLocation(), context.getClickedFace(), pos, context.isInside()));
		if (direction == null)
			return InteractionResult.PASS;
		// Only the server attaches; one item is used up only when attachServo reports success and
		// the player is not in creative mode.
		if (!level.isClientSide() && pipe.attachServo(direction, tier) && !context.getPlayer().getAbilities().instabuild)
			context.getItemInHand().shrink(1);
		// SUCCESS on both sides, even when attaching failed, so the click is consumed here.
		return InteractionResult.SUCCESS;
	}
}
