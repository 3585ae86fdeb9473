// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

/**
 * Food, tools and armour of the game are plain items here; only their ids and stack sizes matter
 * to this mod.
 */
public final class Items {
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item STONE = register("stone", new BlockItem(Blocks.STONE, new Item.Properties()));
	public static final Item COBBLESTONE = register("cobblestone", new BlockItem(Blocks.COBBLESTONE, new Item.Properties()));
	public static final Item DIRT = register("dirt", new BlockItem(Blocks.DIRT, new Item.Properties()));
	public static final Item GRASS_BLOCK = register("grass_block", new BlockItem(Blocks.GRASS_BLOCK, new Item.Properties()));
	public static final Item SAND = register("sand", new BlockItem(Blocks.SAND, new Item.Properties()));
	public static final Item GLASS = register("glass", new BlockItem(Blocks.GLASS, new Item.Properties()));
	public static final Item OAK_LOG = register("oak_log", new BlockItem(Blocks.OAK_LOG, new Item.Properties()));
	public static final Item OAK_LEAVES = register("oak_leaves", new BlockItem(Blocks.OAK_LEAVES, new Item.Properties()));
	public static final Item OAK_SAPLING = register("oak_sapling", new BlockItem(Blocks.OAK_SAPLING, new Item.Properties()));
	public static final Item SPRUCE_SAPLING = register("spruce_sapling", new BlockItem(Blocks.SPRUCE_SAPLING, new Item.Properties()));
	public static final Item BIRCH_SAPLING = register("birch_sapling", new BlockItem(Blocks.BIRCH_SAPLING, new Item.Properties()));
	public static final Item JUNGLE_SAPLING = register("jungle_sapling", new BlockItem(Blocks.JUNGLE_SAPLING, new Item.Properties()));
	public static final Item ACACIA_SAPLING = register("acacia_sapling", new BlockItem(Blocks.ACACIA_SAPLING, new Item.Properties()));
	public static final Item DARK_OAK_SAPLING = register("dark_oak_sapling", new BlockItem(Blocks.DARK_OAK_SAPLING, new Item.Properties()));
	public static final Item CHERRY_SAPLING = register("cherry_sapling", new BlockItem(Blocks.CHERRY_SAPLING, new Item.Properties()));
	public static final Item LILY_PAD = register("lily_pad", new BlockItem(Blocks.LILY_PAD, new Item.Properties()));
	public static final Item TRIPWIRE_HOOK = register("tripwire_hook", new BlockItem(Blocks.TRIPWIRE_HOOK, new Item.Properties()));
	public static final Item COAL_ORE = register("coal_ore", new BlockItem(Blocks.COAL_ORE, new Item.Properties()));
	public static final Item IRON_ORE = register("iron_ore", new BlockItem(Blocks.IRON_ORE, new Item.Properties()));
	public static final Item DIAMOND_ORE = register("diamond_ore", new BlockItem(Blocks.DIAMOND_ORE, new Item.Properties()));
	public static final Item NETHER_QUARTZ_ORE = register("nether_quartz_ore", new BlockItem(Blocks.NETHER_QUARTZ_ORE, new Item.Properties()));
	public static final Item ANCIENT_DEBRIS = register("ancient_debris", new BlockItem(Blocks.ANCIENT_DEBRIS, new Item.Properties()));
	public static final Item COAL_BLOCK = register("coal_block", new BlockItem(Blocks.COAL_BLOCK, new Item.Properties()));
	public static final Item REDSTONE_BLOCK = register("redstone_block", new BlockItem(Blocks.REDSTONE_BLOCK, new Item.Properties()));
	public static final Item CAMPFIRE = register("campfire", new BlockItem(Blocks.CAMPFIRE, new Item.Properties()));
	public static final Item SOUL_CAMPFIRE = register("soul_campfire", new BlockItem(Blocks.SOUL_CAMPFIRE, new Item.Properties()));
	public static final Item AMETHYST_SHARD = register("amethyst_shard", new Item(new Item.Properties()));
	/**
	 * None of the food here carries a food component, so Item.use passes and these can't be eaten
	 * in this stub.
	 */
	public static final Item APPLE = register("apple", new Item(new Item.Properties()));
	public static final Item BAKED_POTATO = register("baked_potato", new Item(new Item.Properties()));
	/**
	 * Barrier, beacon, bedrock, shulker box and the metal, gem, lapis and netherite blocks are
	 * plain items here rather than block items as in Minecraft, so they place nothing.
	 */
	public static final Item BARRIER = register("barrier", new Item(new Item.Properties()));
	public static final Item BEACON = register("beacon", new Item(new Item.Properties()));
	public static final Item BEDROCK = register("bedrock", new Item(new Item.Properties()));
	public static final Item BLAZE_POWDER = register("blaze_powder", new Item(new Item.Properties()));
	public static final Item BONE = register("bone", new Item(new Item.Properties()));
	/**
	 * Bows, buckets, potions, eggs, pearls, rods, tridents, experience bottles and spawn eggs have
	 * their own item classes in Minecraft; here each is a plain item that passes on use.
	 */
	public static final Item BOW = register("bow", new Item(new Item.Properties().stacksTo(1)));
	public static final Item BOWL = register("bowl", new Item(new Item.Properties()));
	public static final Item BREAD = register("bread", new Item(new Item.Properties()));
	public static final Item BUCKET = register("bucket", new Item(new Item.Properties().stacksTo(16)));
	public static final Item COD = register("cod", new Item(new Item.Properties()));
	public static final Item COPPER_INGOT = register("copper_ingot", new Item(new Item.Properties()));
	public static final Item DIAMOND = register("diamond", new Item(new Item.Properties()));
	public static final Item DIAMOND_BLOCK = register("diamond_block", new Item(new Item.Properties()));
	public static final Item DIAMOND_SWORD = register("diamond_sword", new Item(new Item.Properties().stacksTo(1)));
	public static final Item EGG = register("egg", new Item(new Item.Properties().stacksTo(16)));
	public static final Item EMERALD = register("emerald", new Item(new Item.Properties()));
	public static final Item EMERALD_BLOCK = register("emerald_block", new Item(new Item.Properties()));
	/**
	 * Minecraft gives this item epic rarity and a forced enchantment glint; here it has neither.
	 */
	public static final Item ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple", new Item(new Item.Properties()));
	public static final Item ENDER_PEARL = register("ender_pearl", new Item(new Item.Properties().stacksTo(16)));
	public static final Item EXPERIENCE_BOTTLE = register("experience_bottle", new Item(new Item.Properties()));
	public static final Item FISHING_ROD = register("fishing_rod", new Item(new Item.Properties().stacksTo(1)));
	public static final Item GLASS_BOTTLE = register("glass_bottle", new Item(new Item.Properties()));
	public static final Item GOLD_BLOCK = register("gold_block", new Item(new Item.Properties()));
	public static final Item GOLD_INGOT = register("gold_ingot", new Item(new Item.Properties()));
	public static final Item GOLD_NUGGET = register("gold_nugget", new Item(new Item.Properties()));
	public static final Item INK_SAC = register("ink_sac", new Item(new Item.Properties()));
	public static final Item IRON_BLOCK = register("iron_block", new Item(new Item.Properties()));
	public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item IRON_SWORD = register("iron_sword", new Item(new Item.Properties().stacksTo(1)));
	public static final Item LAPIS_BLOCK = register("lapis_block", new Item(new Item.Properties()));
	public static final Item LEATHER = register("leather", new Item(new Item.Properties()));
	public static final Item LEATHER_BOOTS = register("leather_boots", new Item(new Item.Properties().stacksTo(1)));
	public static final Item LINGERING_POTION = register("lingering_potion", new Item(new Item.Properties().stacksTo(1)));
	public static final Item MILK_BUCKET = register("milk_bucket", new Item(new Item.Properties().stacksTo(1)));
	public static final Item NAME_TAG = register("name_tag", new Item(new Item.Properties()));
	public static final Item NAUTILUS_SHELL = register("nautilus_shell", new Item(new Item.Properties()));
	/**
	 * The netherite items here lack the fire resistance Minecraft gives them.
	 */
	public static final Item NETHERITE_BLOCK = register("netherite_block", new Item(new Item.Properties()));
	public static final Item NETHERITE_INGOT = register("netherite_ingot", new Item(new Item.Properties()));
	public static final Item POTION = register("potion", new Item(new Item.Properties().stacksTo(1)));
	public static final Item PUFFERFISH = register("pufferfish", new Item(new Item.Properties()));
	public static final Item RAW_COPPER = register("raw_copper", new Item(new Item.Properties()));
	public static final Item RAW_IRON = register("raw_iron", new Item(new Item.Properties()));
	public static final Item ROTTEN_FLESH = register("rotten_flesh", new Item(new Item.Properties()));
	public static final Item SADDLE = register("saddle", new Item(new Item.Properties().stacksTo(1)));
	public static final Item SALMON = register("salmon", new Item(new Item.Properties()));
	public static final Item SHULKER_BOX = register("shulker_box", new Item(new Item.Properties().stacksTo(1)));
	public static final Item SHULKER_SHELL = register("shulker_shell", new Item(new Item.Properties()));
	public static final Item SPLASH_POTION = register("splash_potion", new Item(new Item.Properties().stacksTo(1)));
	public static final Item STICK = register("stick", new Item(new Item.Properties()));
	public static final Item STRING = register("string", new Item(new Item.Properties()));
	public static final Item SUGAR = register("sugar", new Item(new Item.Properties()));
	public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", new Item(new Item.Properties().stacksTo(1)));
	public static final Item TRIDENT = register("trident", new Item(new Item.Properties().stacksTo(1)));
	public static final Item TROPICAL_FISH = register("tropical_fish", new Item(new Item.Properties()));
	public static final Item VILLAGER_SPAWN_EGG = register("villager_spawn_egg", new Item(new Item.Properties()));
	public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties().stacksTo(1)));
	public static final Item WHEAT = register("wheat", new Item(new Item.Properties()));

	private Items() {
	}

	private static Item register(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
	}
}
