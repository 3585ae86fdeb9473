/*
 * Makes a single-stack item into a portable container. Using it on the server opens
 * BackpackGuiMenu, and both the server menu and the client decode the same position and hand bytes
 * written by writeMenuData.
 */
package net.cyretor.everythinginone.item;

import io.netty.buffer.Unpooled;
import net.cyretor.everythinginone.world.inventory.BackpackGuiMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BackpackItem extends Item {
	public BackpackItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		// The server-side menu gets its own freshly written buffer, so both sides build the menu
		// from identical data.
		if (player instanceof ServerPlayer serverPlayer)
			serverPlayer.openMenu(new SimpleMenuProvider((id, inventory, p) -> new BackpackGuiMenu(id, inventory, writeMenuData(new FriendlyByteBuf(Unpooled.buffer()), player, hand)),
					Component.translatable("item.everythinginone.backpack")), buf -> writeMenuData(buf, player, hand));
		// sidedSuccess lets the client swing the arm while the server consumes the use.
		return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide());
	}

	// BackpackGuiMenu reads the position, then one byte that binds it to the stack in that hand.
	private static FriendlyByteBuf writeMenuData(FriendlyByteBuf buf, Player player, InteractionHand hand) {
		buf.writeBlockPos(player.blockPosition());
		// Writes 0 for the main hand and 1 for the off hand.
		buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
		return buf;
	}
}
