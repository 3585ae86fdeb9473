package net.cyretor.everythinginone.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * An item that runs its handler on every inventory tick while carried.
 */
public class InventoryTickItem extends Item {
	private final Consumer<Entity> tick;

	public InventoryTickItem(Consumer<Entity> tick) {
		super(new Item.Properties());
		this.tick = tick;
	}

	@Override
	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
		tick.accept(entity);
	}
}
