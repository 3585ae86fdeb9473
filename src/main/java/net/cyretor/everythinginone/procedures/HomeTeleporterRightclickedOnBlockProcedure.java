/*
 * Saves a home point on the item. While the entity sneaks, its current position, not the clicked
 * block's, is written into the stack's custom data as blockX, blockY and blockZ, and canTeleport
 * is set true so the teleport procedure will use it. Without sneaking, nothing changes.
 */
package net.cyretor.everythinginone.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class HomeTeleporterRightclickedOnBlockProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;

		if (entity.isShiftKeyDown()) {
			double blockX = entity.getX();
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("blockX", blockX));

			double blockY = entity.getY();
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("blockY", blockY));

			double blockZ = entity.getZ();
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("blockZ", blockZ));

			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("canTeleport", true));
		}
	}
}
