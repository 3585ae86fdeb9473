/*
 * Declares the mod's block registry and one deferred handle per block. Each entry pairs a registry
 * path with a constructor reference that NeoForge calls later, when the block registry event
 * fires, rather than while this class loads. The blocks only come into existence once REGISTRY has
 * been attached to the mod event bus, and calling get() on any handle before that point throws.
 * Every handle is typed as plain Block, so code that needs a subclass method must cast the result.
 */
package net.cyretor.everythinginone.init;

import net.cyretor.everythinginone.block.AutoFisherBlock;
import net.cyretor.everythinginone.block.BatteryBlock;
import net.cyretor.everythinginone.block.CompessedWoodBlock;
import net.cyretor.everythinginone.block.CompressedSkibidiBlockBlock;
import net.cyretor.everythinginone.block.DiamondWaterSourceBlockBlock;
import net.cyretor.everythinginone.block.DolaryDooOreBlock;
import net.cyretor.everythinginone.block.DuplicatorMachineBlock;
import net.cyretor.everythinginone.block.EnergizedSmelterBlock;
import net.cyretor.everythinginone.block.FridgeBlock;
import net.cyretor.everythinginone.block.IronWaterSourceBlockBlock;
import net.cyretor.everythinginone.block.ItemPipeBlock;
import net.cyretor.everythinginone.block.MicrowaveBlock;
import net.cyretor.everythinginone.block.NetheriteFurnaceBlock;
import net.cyretor.everythinginone.block.NetheriteWaterSourceBlockBlock;
import net.cyretor.everythinginone.block.NuclearPowerPlantBlock;
import net.cyretor.everythinginone.block.OreExtractorBlock;
import net.cyretor.everythinginone.block.OvenBlock;
import net.cyretor.everythinginone.block.SkibidiBlockBlock;
import net.cyretor.everythinginone.block.SkibidiOreBlock;
import net.cyretor.everythinginone.block.SolarPanelBlock;
import net.cyretor.everythinginone.block.StoveBlock;
import net.cyretor.everythinginone.block.SuperStorageBlock;
import net.cyretor.everythinginone.block.TomatoPlantBlock;
import net.cyretor.everythinginone.block.TreeGrinderBlock;
import net.cyretor.everythinginone.block.UpgradeStationBlock;
import net.cyretor.everythinginone.block.UraniumBlockBlock;
import net.cyretor.everythinginone.block.UraniumMinerBlock;
import net.cyretor.everythinginone.block.UraniumOreBlock;
import net.cyretor.everythinginone.block.WaterSourceBlockBlock;
import net.cyretor.everythinginone.block.WeakenedDaylightSensorBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EverythinginoneModBlocks {
	/**
	 * The namespace passed here prefixes every path below, so ITEM_PIPE resolves to the ID
	 * everythinginone:item_pipe. This field has to stay above the register calls: static fields
	 * initialize top to bottom, and a register call placed before it would dereference a
	 * still-null REGISTRY and fail class initialization.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("everythinginone");
	/**
	 * Each path string is the persistent block ID written into saved chunks and used to look up
	 * blockstates, loot tables and language keys. Renaming a path leaves already placed blocks of
	 * the old ID unresolved in existing worlds, while the Java field name can change freely.
	 */
	public static final DeferredBlock<Block> ITEM_PIPE = REGISTRY.register("item_pipe", ItemPipeBlock::new);
	public static final DeferredBlock<Block> SOLAR_PANEL = REGISTRY.register("solar_panel", SolarPanelBlock::new);
	public static final DeferredBlock<Block> WEAKENED_DAYLIGHT_SENSOR = REGISTRY.register("weakened_daylight_sensor", WeakenedDaylightSensorBlock::new);
	public static final DeferredBlock<Block> BATTERY = REGISTRY.register("battery", BatteryBlock::new);
	public static final DeferredBlock<Block> ENERGIZED_SMELTER = REGISTRY.register("energized_smelter", EnergizedSmelterBlock::new);
	public static final DeferredBlock<Block> AUTO_FISHER = REGISTRY.register("auto_fisher", AutoFisherBlock::new);
	public static final DeferredBlock<Block> TREE_GRINDER = REGISTRY.register("tree_grinder", TreeGrinderBlock::new);
	public static final DeferredBlock<Block> SUPER_STORAGE = REGISTRY.register("super_storage", SuperStorageBlock::new);
	/**
	 * The path is registered exactly as spelled, so any data or resource file for this block must
	 * also use compessed_wood.
	 */
	public static final DeferredBlock<Block> COMPESSED_WOOD = REGISTRY.register("compessed_wood", CompessedWoodBlock::new);
	public static final DeferredBlock<Block> SKIBIDI_ORE = REGISTRY.register("skibidi_ore", SkibidiOreBlock::new);
	public static final DeferredBlock<Block> DOLARY_DOO_ORE = REGISTRY.register("dolary_doo_ore", DolaryDooOreBlock::new);
	public static final DeferredBlock<Block> OVEN = REGISTRY.register("oven", OvenBlock::new);
	public static final DeferredBlock<Block> STOVE = REGISTRY.register("stove", StoveBlock::new);
	public static final DeferredBlock<Block> MICROWAVE = REGISTRY.register("microwave", MicrowaveBlock::new);
	public static final DeferredBlock<Block> TOMATO_PLANT = REGISTRY.register("tomato_plant", TomatoPlantBlock::new);
	public static final DeferredBlock<Block> FRIDGE = REGISTRY.register("fridge", FridgeBlock::new);
	public static final DeferredBlock<Block> SKIBIDI_BLOCK = REGISTRY.register("skibidi_block", SkibidiBlockBlock::new);
	public static final DeferredBlock<Block> COMPRESSED_SKIBIDI_BLOCK = REGISTRY.register("compressed_skibidi_block", CompressedSkibidiBlockBlock::new);
	public static final DeferredBlock<Block> DUPLICATOR_MACHINE = REGISTRY.register("duplicator_machine", DuplicatorMachineBlock::new);
	public static final DeferredBlock<Block> NUCLEAR_POWER_PLANT = REGISTRY.register("nuclear_power_plant", NuclearPowerPlantBlock::new);
	public static final DeferredBlock<Block> URANIUM_ORE = REGISTRY.register("uranium_ore", UraniumOreBlock::new);
	public static final DeferredBlock<Block> URANIUM_BLOCK = REGISTRY.register("uranium_block", UraniumBlockBlock::new);
	public static final DeferredBlock<Block> URANIUM_MINER = REGISTRY.register("uranium_miner", UraniumMinerBlock::new);
	/**
	 * Paths must be unique within the namespace, and DeferredRegister throws as soon as a second
	 * register call reuses an existing path such as water_source_block.
	 */
	public static final DeferredBlock<Block> WATER_SOURCE_BLOCK = REGISTRY.register("water_source_block", WaterSourceBlockBlock::new);
	public static final DeferredBlock<Block> NETHERITE_FURNACE = REGISTRY.register("netherite_furnace", NetheriteFurnaceBlock::new);
	public static final DeferredBlock<Block> UPGRADE_STATION = REGISTRY.register("upgrade_station", UpgradeStationBlock::new);
	public static final DeferredBlock<Block> IRON_WATER_SOURCE_BLOCK = REGISTRY.register("iron_water_source_block", IronWaterSourceBlockBlock::new);
	public static final DeferredBlock<Block> DIAMOND_WATER_SOURCE_BLOCK = REGISTRY.register("diamond_water_source_block", DiamondWaterSourceBlockBlock::new);
	public static final DeferredBlock<Block> NETHERITE_WATER_SOURCE_BLOCK = REGISTRY.register("netherite_water_source_block", NetheriteWaterSourceBlockBlock::new);
	/**
	 * Each factory runs once, inside the registry event, so the single resulting instance is
	 * shared by every placed block of that type and cannot hold per-position state; that belongs
	 * in block states or block entities.
	 */
	public static final DeferredBlock<Block> ORE_EXTRACTOR = REGISTRY.register("ore_extractor", OreExtractorBlock::new);
}
