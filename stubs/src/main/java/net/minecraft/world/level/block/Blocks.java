// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().noCollission().replaceable().air()));
	/**
	 * Water here is a plain replaceable block with no fluid behaviour, unlike the game's flowing
	 * liquid block.
	 */
	public static final Block WATER = register("water", new Block(BlockBehaviour.Properties.of().noCollission().replaceable()));
	public static final Block BUBBLE_COLUMN = register("bubble_column", new Block(BlockBehaviour.Properties.of().noCollission().replaceable()));
	public static final Block STONE = register("stone", stone(1.5F));
	public static final Block COBBLESTONE = register("cobblestone", stone(2.0F));
	public static final Block DIRT = register("dirt", new Block(BlockBehaviour.Properties.of().strength(0.5F)));
	public static final Block GRASS_BLOCK = register("grass_block", new Block(BlockBehaviour.Properties.of().strength(0.6F)));
	public static final Block SAND = register("sand", new Block(BlockBehaviour.Properties.of().strength(0.5F)));
	public static final Block GLASS = register("glass", new Block(BlockBehaviour.Properties.of().strength(0.3F)));
	public static final Block OAK_LOG = register("oak_log", new Block(BlockBehaviour.Properties.of().strength(2.0F)));
	public static final Block OAK_LEAVES = register("oak_leaves", new Block(BlockBehaviour.Properties.of().strength(0.2F)));
	/**
	 * Saplings are plain blocks here with no growth stage or random ticking, unlike the game's
	 * sapling blocks.
	 */
	public static final Block OAK_SAPLING = register("oak_sapling", plant());
	public static final Block SPRUCE_SAPLING = register("spruce_sapling", plant());
	public static final Block BIRCH_SAPLING = register("birch_sapling", plant());
	public static final Block JUNGLE_SAPLING = register("jungle_sapling", plant());
	public static final Block ACACIA_SAPLING = register("acacia_sapling", plant());
	public static final Block DARK_OAK_SAPLING = register("dark_oak_sapling", plant());
	public static final Block CHERRY_SAPLING = register("cherry_sapling", plant());
	/**
	 * The lily pad gets no collision here, unlike the game, where it can be stood on.
	 */
	public static final Block LILY_PAD = register("lily_pad", plant());
	public static final Block TRIPWIRE_HOOK = register("tripwire_hook", plant());
	public static final Block COAL_ORE = register("coal_ore", stone(3.0F));
	public static final Block IRON_ORE = register("iron_ore", stone(3.0F));
	public static final Block DIAMOND_ORE = register("diamond_ore", stone(3.0F));
	public static final Block NETHER_QUARTZ_ORE = register("nether_quartz_ore", stone(3.0F));
	public static final Block ANCIENT_DEBRIS = register("ancient_debris", stone(30.0F));
	public static final Block COAL_BLOCK = register("coal_block", stone(5.0F));
	public static final Block REDSTONE_BLOCK = register("redstone_block", new PoweredBlock(BlockBehaviour.Properties.of().strength(5.0F)));
	/**
	 * Campfires are plain blocks here, without the game's lit state, cooking slots or fire damage.
	 */
	public static final Block CAMPFIRE = register("campfire", new Block(BlockBehaviour.Properties.of().strength(2.0F)));
	public static final Block SOUL_CAMPFIRE = register("soul_campfire", new Block(BlockBehaviour.Properties.of().strength(2.0F)));

	private Blocks() {
	}

	private static Block stone(float strength) {
		return new Block(BlockBehaviour.Properties.of().strength(strength).requiresCorrectToolForDrops());
	}

	private static Block plant() {
		return new Block(BlockBehaviour.Properties.of().noCollission().instabreak());
	}

	private static Block register(String name, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
	}
}
