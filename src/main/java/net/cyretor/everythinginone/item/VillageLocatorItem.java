/*
 * On right-click, passes the level, the player's position and the player to
 * VillageLocatorRightclickedHandler.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.logic.VillageLocatorRightclickedHandler;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class VillageLocatorItem extends Item {
	public VillageLocatorItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		// There is no isClientSide check, so the handler is called on whichever side runs use.
		VillageLocatorRightclickedHandler.execute(level, player.getX(), player.getY(), player.getZ(), player);
		// The held stack is returned as it is; using the item consumes nothing.
		return InteractionResultHolder.success(player.getItemInHand(hand));
	}
}
