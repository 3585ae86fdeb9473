/*
 * Routes both right-click paths to logic handlers, passing the player and the held stack. A click
 * on a block reaches both handlers; a click in the air reaches only the general one.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.logic.HomeTeleporterRightclickedHandler;
import net.cyretor.everythinginone.logic.HomeTeleporterRightclickedOnBlockHandler;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class HomeTeleporterItem extends Item {
	public HomeTeleporterItem() {
		super(new Item.Properties());
	}

	// PASS lets use() follow, so a click on a block can both store the home and teleport.
	@Override
	public InteractionResult useOn(UseOnContext context) {
		// There is no side check, so this handler runs on the client and the server alike.
		HomeTeleporterRightclickedOnBlockHandler.execute(context.getPlayer(), context.getItemInHand());
		return InteractionResult.PASS;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		HomeTeleporterRightclickedHandler.execute(player, stack);
		// Returns success on both sides, whatever the handler did.
		return InteractionResultHolder.success(stack);
	}
}
