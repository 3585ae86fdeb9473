package net.cyretor.everythinginone.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.Block;

/**
 * Mines what the pickaxe, axe, shovel and hoe of its tier mine (the tag joins their four tags).
 */
public class AIOTItem extends DiggerItem {
	private static final TagKey<Block> MINEABLE = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("everythinginone", "mineable/aiot"));

	public AIOTItem(Tier tier) {
		super(tier, MINEABLE, new Item.Properties().attributes(createAttributes(tier, 1.0F, -2.8F)));
	}
}
