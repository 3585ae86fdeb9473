// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import standin.Host;

/**
 * The game's handling of a player's clicks on blocks and in the air.
 */
public class ServerPlayerGameMode {
	private final ServerPlayer player;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = stack.use(level, player, hand);
		ItemStack after = result.getObject();
		if (after != stack || after.isEmpty())
			player.setItemInHand(hand, after.isEmpty() ? ItemStack.EMPTY : after);
		return result.getResult();
	}

	/**
	 * The block gets the click first, unless the player sneaks with something in hand; then the
	 * item's useOn, and when that passes, its use.
	 */
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
		BlockState state = level.getBlockState(hitResult.getBlockPos());
		boolean bypassBlock = player.isShiftKeyDown() && (!player.getMainHandItem().isEmpty() || !player.getOffhandItem().isEmpty());
		if (!bypassBlock) {
			ItemInteractionResult itemResult = state.useItemOn(stack.copy(), level, player, hand, hitResult);
			if (itemResult.consumesAction())
				return InteractionResult.SUCCESS;
			if (itemResult == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND) {
				InteractionResult blockResult = state.useWithoutItem(level, player, hitResult);
				if (blockResult.consumesAction())
					return blockResult;
			}
		}
		if (stack.isEmpty())
			return InteractionResult.PASS;
		InteractionResult result = stack.useOn(new UseOnContext(player, hand, hitResult));
		return result == InteractionResult.PASS ? useItem(player, level, stack, hand) : result;
	}

	/**
	 * Breaks the block as this player; it drops unless the player is creative or lacks the tool
	 * the block needs.
	 */
	public boolean destroyBlock(BlockPos pos) {
		BlockState state = player.level().getBlockState(pos);
		if (!player.serverLevel().destroyBlock(pos, false))
			return false;
		if (!player.isCreative() && (!state.requiresCorrectToolForDrops() || player.getMainHandItem().isCorrectToolForDrops(state)))
			Host.dropLoot(player.level(), pos, state.getBlock());
		return true;
	}
}
