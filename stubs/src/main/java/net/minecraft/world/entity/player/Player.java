// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	/**
	 * The messages shown to this player, for the stand-in's checks.
	 */
	public final List<Component> shownMessages = new ArrayList<>();
	public AbstractContainerMenu containerMenu;

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	@Override
	public void tick() {
		super.tick();
		inventory.tick();
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public boolean isCreative() {
		// Reads the instabuild flag, where Minecraft asks the player's game mode.
		return abilities.instabuild;
	}

	public boolean canEat(boolean canAlwaysEat) {
		return abilities.invulnerable || canAlwaysEat || foodData.needsFood();
	}

	@Override
	public ItemStack eat(Level level, ItemStack food) {
		foodData.eat(food.get(DataComponents.FOOD));
		return super.eat(level, food);
	}

	/**
	 * Deals the base 1 plus the main hand's attack damage modifiers; no crits, sweeps or enchantments.
	 */
	public void attack(Entity target) {
		float damage = 1.0F;
		ItemAttributeModifiers modifiers = getMainHandItem().get(DataComponents.ATTRIBUTE_MODIFIERS);
		if (modifiers != null)
			for (ItemAttributeModifiers.Entry entry : modifiers.modifiers())
				if (entry.attribute() == Attributes.ATTACK_DAMAGE)
					damage += (float) entry.modifier().amount();
		target.hurt(damageSources().playerAttack(this), damage);
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		// The message is only recorded and the actionBar flag is ignored.
		shownMessages.add(message);
	}

	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		if (stack.isEmpty())
			return null;
		// The item entity gets no throw motion, pickup delay or thrower here, unlike Minecraft's
		// drop.
		ItemEntity item = new ItemEntity(level(), getX(), getY() + 1.3, getZ(), stack.copy());
		level().addFreshEntity(item);
		return item;
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			default -> inventory.armor.get(slot.getIndex());
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			default -> inventory.armor.set(slot.getIndex(), stack);
		}
	}
}
