/*
 * A single-stack item that, used on any block, hands the server-side player and the hand used to
 * TheFinalItemRightclickedOnBlockHandler.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.logic.TheFinalItemRightclickedOnBlockHandler;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class TheFinalItemItem extends Item {
	public TheFinalItemItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// Only a ServerPlayer qualifies, so the handler runs on the server alone; the client still
		// reports SUCCESS.
		if (context.getPlayer() instanceof ServerPlayer serverPlayer)
			TheFinalItemRightclickedOnBlockHandler.execute(serverPlayer, context.getHand());
		return InteractionResult.SUCCESS;
	}
}
