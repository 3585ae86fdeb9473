/*
 * Defines dollary armor on one shared material: defense 2 for helmet and boots, 6 for the
 * chestplate and 5 for leggings, enchantability 25, and dollary doo repair. The nested classes
 * cover the chestplate, leggings and boots, each with a durability multiplier of 15.
 */
package net.cyretor.everythinginone.item;

import java.util.List;
import java.util.Map;

import net.cyretor.everythinginone.init.EverythinginoneModItems;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public abstract class DollaryArmorItem extends ArmorItem {
	/**
	 * The repair ingredient is a supplier, so DOLLARY_DOO.get() runs only when the ingredient is
	 * needed, after registration.
	 */
	private static final Holder<ArmorMaterial> MATERIAL = Holder.direct(new ArmorMaterial(
			Map.of(Type.BOOTS, 2, Type.LEGGINGS, 5, Type.CHESTPLATE, 6, Type.HELMET, 2), 25, SoundEvents.ARMOR_EQUIP_GENERIC,
			() -> Ingredient.of(EverythinginoneModItems.DOLLARY_DOO.get()), List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("everythinginone", "dollary_armor"))), 0.0F, 0.0F));

	public DollaryArmorItem(Type type, Item.Properties properties) {
		super(MATERIAL, type, properties);
	}

	public static class Chestplate extends DollaryArmorItem {
		public Chestplate() {
			// Durability is 16 × 15 = 240; by the same rule, leggings get 225 and boots 195.
			super(Type.CHESTPLATE, new Item.Properties().durability(Type.CHESTPLATE.getDurability(15)));
		}
	}

	public static class Leggings extends DollaryArmorItem {
		public Leggings() {
			super(Type.LEGGINGS, new Item.Properties().durability(Type.LEGGINGS.getDurability(15)));
		}
	}

	public static class Boots extends DollaryArmorItem {
		public Boots() {
			super(Type.BOOTS, new Item.Properties().durability(Type.BOOTS.getDurability(15)));
		}
	}
}
