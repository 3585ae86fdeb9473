/*
 * Each use fires a new pebble entity in the direction the player is looking.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.entity.PebbleEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SlingShotItem extends Item {
	public SlingShotItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		// Only the server creates and adds the pebble; the client side just reports success so the
		// hand swings.
		if (!level.isClientSide()) {
			PebbleEntity pebble = new PebbleEntity(player, level);
			// Aim follows the player's pitch and yaw, with zero roll offset, velocity 1.5 and
			// inaccuracy 1.0.
			pebble.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
			level.addFreshEntity(pebble);
		}
		return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide());
	}
}
