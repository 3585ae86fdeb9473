/*
 * While the entity sneaks, saves its current coordinates and a canTeleport flag into the item's
 * custom data, which the right-click handler later reads back.
 */
package net.cyretor.everythinginone.logic;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class HomeTeleporterRightclickedOnBlockHandler {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.isShiftKeyDown()) {
			// The stored values are the entity's own position, not the clicked block's, despite
			// the key names.
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("blockX", entity.getX()));
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("blockY", entity.getY()));
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("blockZ", entity.getZ()));
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("canTeleport", true));
		}
	}
}
