/*
 * Defines flippers as boots on their own material, with 1 defense, enchantability 10 and leather
 * repair. While the boots sit in the wearer's feet slot, every inventory tick passes the wearer to
 * FlippersBootsTickEventHandler.
 */
package net.cyretor.everythinginone.item;

import java.util.List;
import java.util.Map;

import net.cyretor.everythinginone.logic.FlippersBootsTickEventHandler;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public abstract class FlippersItem extends ArmorItem {
	private static final Holder<ArmorMaterial> MATERIAL = Holder.direct(new ArmorMaterial(
			Map.of(Type.BOOTS, 1), 10, SoundEvents.ARMOR_EQUIP_GENERIC,
			() -> Ingredient.of(Items.LEATHER), List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("everythinginone", "flippers"))), 0.0F, 0.0F));

	public FlippersItem(Type type, Item.Properties properties) {
		super(MATERIAL, type, properties);
	}

	public static class Boots extends FlippersItem {
		public Boots() {
			// Durability is the boots base times 5: 13 × 5 = 65.
			super(Type.BOOTS, new Item.Properties().durability(Type.BOOTS.getDurability(5)));
		}

		// Only while worn on the feet, not while merely carried.
		@Override
		public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
			// The check compares by identity, so a second pair carried in the inventory fails it,
			// and the handler runs only for the worn stack.
			if (entity instanceof LivingEntity living && living.getItemBySlot(EquipmentSlot.FEET) == stack)
				FlippersBootsTickEventHandler.execute(entity);
		}
	}
}
