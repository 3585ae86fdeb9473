/*
 * Defines two custom tool tiers; the amethyst tier shares iron's tag of blocks it cannot mine, and
 * the emerald tier shares diamond's.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public final class ModTiers {
	/**
	 * Order: unmineable tag, durability, mining speed, damage bonus, enchantability, repair
	 * ingredient.
	 */
	public static final Tier AMETHYST = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 500, 7.0F, 2.5F, 18, () -> Ingredient.of(Items.AMETHYST_SHARD));
	public static final Tier EMERALD = new SimpleTier(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1200, 8.0F, 3.0F, 15, () -> Ingredient.of(Items.EMERALD));
}
