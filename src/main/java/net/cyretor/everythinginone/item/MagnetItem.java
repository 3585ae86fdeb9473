/*
 * Runs a magnet handler each inventory tick, but only while this exact stack is the holder's
 * main-hand item; the public constructor uses MagnetItemInHandTickHandler, and subclasses pass
 * their own.
 */
package net.cyretor.everythinginone.item;

import java.util.function.Consumer;

import net.cyretor.everythinginone.logic.MagnetItemInHandTickHandler;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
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

	/**
	 * The reference check (==) ties the call to this very stack, so an equal stack in another
	 * slot, or a holder that is not a LivingEntity, never triggers the handler.
	 */
	@Override
	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
		// isSelected is also true for the off hand and armour slot of the selected hotbar index.
		if (isSelected && entity instanceof LivingEntity living && living.getMainHandItem() == stack)
			inHandTick.accept(entity);
	}
}
