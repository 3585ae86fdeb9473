/*
 * Defines emeralda armor on one shared material: defense 3 for helmet and boots, 8 for the
 * chestplate and 6 for leggings, enchantability 15, emerald repair, and 2 toughness per piece.
 * Each nested class fixes a slot and multiplies that slot's base durability by 33.
 */
package net.cyretor.everythinginone.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public abstract class EmeraldaArmorItem extends ArmorItem {
	/**
	 * Holder.direct wraps the material without registering it, and the supplier builds the repair
	 * ingredient lazily.
	 */
	private static final Holder<ArmorMaterial> MATERIAL = Holder.direct(new ArmorMaterial(
			Map.of(Type.BOOTS, 3, Type.LEGGINGS, 6, Type.CHESTPLATE, 8, Type.HELMET, 3), 15, SoundEvents.ARMOR_EQUIP_GENERIC,
			() -> Ingredient.of(Items.EMERALD), List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("everythinginone", "emeralda_armor"))), 2.0F, 0.0F));

	public EmeraldaArmorItem(Type type, Item.Properties properties) {
		super(MATERIAL, type, properties);
	}

	public static class Helmet extends EmeraldaArmorItem {
		public Helmet() {
			// Durability is 11 × 33 = 363; by the same rule, the chestplate gets 528, leggings 495
			// and boots 429.
			super(Type.HELMET, new Item.Properties().durability(Type.HELMET.getDurability(33)));
		}
	}

	public static class Chestplate extends EmeraldaArmorItem {
		public Chestplate() {
			super(Type.CHESTPLATE, new Item.Properties().durability(Type.CHESTPLATE.getDurability(33)));
		}
	}

	public static class Leggings extends EmeraldaArmorItem {
		public Leggings() {
			super(Type.LEGGINGS, new Item.Properties().durability(Type.LEGGINGS.getDurability(33)));
		}
	}

	public static class Boots extends EmeraldaArmorItem {
		public Boots() {
			super(Type.BOOTS, new Item.Properties().durability(Type.BOOTS.getDurability(33)));
		}
	}
}
