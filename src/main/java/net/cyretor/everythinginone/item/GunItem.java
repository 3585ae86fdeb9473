/*
 * Fires a GunProjectileEntity when the player has a BulletItem anywhere in the inventory. The
 * first bullet stack found pays for the shot, and the server spawns the projectile along the
 * player's view. Without a bullet, use fails.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.entity.GunProjectileEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GunItem extends Item {
	public GunItem() {
		super(new Item.Properties());
	}

	// Fires only with a bullet somewhere in the inventory; creative players keep theirs.
	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		Inventory inventory = player.getInventory();
		// getContainerSize spans the main, armor and offhand slots, so a bullet in any of them
		// counts.
		for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
			ItemStack bullet = inventory.getItem(slot);
			if (bullet.getItem() instanceof BulletItem) {
				if (!level.isClientSide()) {
					GunProjectileEntity projectile = new GunProjectileEntity(player, level);
					// Fires at velocity 3 with zero roll offset and zero inaccuracy, so shots have
					// no spread.
					projectile.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 3.0F, 0.0F);
					level.addFreshEntity(projectile);
					if (!player.getAbilities().instabuild)
						bullet.shrink(1);
				}
				return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
			}
		}
		return InteractionResultHolder.fail(stack);
	}
}
