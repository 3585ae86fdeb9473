package net.cyretor.everythinginone.logic;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class HomeTeleporterRightclickedOnBlockHandler {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Acts only while sneaking. It stores the entity's exact position, not the clicked block,
		// then enables teleporting. Each value is written by a separate update of the item's
		// custom data.
		if (entity.isShiftKeyDown()) {
			{
				String _tagName = "blockX";
				double _tagValue = (entity.getX());
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "blockY";
				double _tagValue = (entity.getY());
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "blockZ";
				double _tagValue = (entity.getZ());
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "canTeleport";
				boolean _tagValue = (true);
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("canTeleport", true));
			}
		}
	}
}
