/*
 * Defines amethyst armor on one shared material: defense 2 for helmet and boots, 6 for the
 * chestplate and 5 for leggings, enchantability 18, amethyst shard repair, and no toughness or
 * knockback resistance. Each nested class picks a slot and scales that slot's durability by 20.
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

public abstract class AmethystArmorItem extends ArmorItem {
	/**
	 * Holder.direct wraps the material without putting it in a registry, and the lambda delays
	 * building the repair ingredient until it is needed.
	 */
	private static final Holder<ArmorMaterial> MATERIAL = Holder.direct(new ArmorMaterial(
			Map.of(Type.BOOTS, 2, Type.LEGGINGS, 5, Type.CHESTPLATE, 6, Type.HELMET, 2), 18, SoundEvents.ARMOR_EQUIP_GENERIC,
			() -> Ingredient.of(Items.AMETHYST_SHARD), List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("everythinginone", "amethyst_armor"))), 0.0F, 0.0F));

	public AmethystArmorItem(Type type, Item.Properties properties) {
		super(MATERIAL, type, properties);
	}

	public static class Helmet extends AmethystArmorItem {
		public Helmet() {
			// getDurability multiplies the slot's base durability by 20: the helmet gets 11 × 20 =
			// 220, and by the same rule the chestplate gets 320, leggings 300 and boots 260.
			super(Type.HELMET, new Item.Properties().durability(Type.HELMET.getDurability(20)));
		}
	}

	public static class Chestplate extends AmethystArmorItem {
		public Chestplate() {
			super(Type.CHESTPLATE, new Item.Properties().durability(Type.CHESTPLATE.getDurability(20)));
		}
	}

	public static class Leggings extends AmethystArmorItem {
		public Leggings() {
			super(Type.LEGGINGS, new Item.Properties().durability(Type.LEGGINGS.getDurability(20)));
		}
	}

	public static class Boots extends AmethystArmorItem {
		public Boots() {
			super(Type.BOOTS, new Item.Properties().durability(Type.BOOTS.getDurability(20)));
		}
	}
}
