package net.cyretor.everythinginone.item;

import java.util.function.Consumer;

import net.cyretor.everythinginone.logic.MagnetItemInHandTickHandler;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MagnetItem extends Item {
	private final Consumer<Entity> inHandTick;

	public MagnetItem() {
		this(MagnetItemInHandTickHandler::execute);
	}

	protected MagnetItem(Consumer<Entity> inHandTick) {
		super(new Item.Properties());
		this.inHandTick = inHandTick;
	}

	@Override
	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
		if (isSelected)
			inHandTick.accept(entity);
	}
}
