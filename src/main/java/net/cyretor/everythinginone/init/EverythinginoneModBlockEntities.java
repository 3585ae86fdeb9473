/*
 * Declares the mod's block entity types and exposes their internal storage to neighbouring blocks
 * through NeoForge capabilities. Each type is a deferred entry on REGISTRY whose builder pairs a
 * block entity constructor with a block taken from EverythinginoneModBlocks, so nothing is built
 * until the block entity registry event runs, after blocks exist. Once registration is over, the
 * static registerCapabilities handler resolves those same holders. It maps item, energy and fluid
 * capability lookups onto getter methods of the matching block entity classes, so the holders must
 * be bound before it runs.
 */
package net.cyretor.everythinginone.init;

import net.cyretor.everythinginone.block.entity.AutoFisherBlockEntity;
import net.cyretor.everythinginone.block.entity.BatteryBlockEntity;
import net.cyretor.everythinginone.block.entity.DiamondWaterSourceBlockBlockEntity;
import net.cyretor.everythinginone.block.entity.DuplicatorMachineBlockEntity;
import net.cyretor.everythinginone.block.entity.EnergizedSmelterBlockEntity;
import net.cyretor.everythinginone.block.entity.FridgeBlockEntity;
import net.cyretor.everythinginone.block.entity.IronWaterSourceBlockBlockEntity;
import net.cyretor.everythinginone.block.entity.ItemPipeBlockEntity;
import net.cyretor.everythinginone.block.entity.MicrowaveBlockEntity;
import net.cyretor.everythinginone.block.entity.NetheriteFurnaceBlockEntity;
import net.cyretor.everythinginone.block.entity.NetheriteWaterSourceBlockBlockEntity;
import net.cyretor.everythinginone.block.entity.NuclearPowerPlantBlockEntity;
import net.cyretor.everythinginone.block.entity.OreExtractorBlockEntity;
import net.cyretor.everythinginone.block.entity.OvenBlockEntity;
import net.cyretor.everythinginone.block.entity.SolarPanelBlockEntity;
import net.cyretor.everythinginone.block.entity.StoveBlockEntity;
import net.cyretor.everythinginone.block.entity.SuperStorageBlockEntity;
import net.cyretor.everythinginone.block.entity.TreeGrinderBlockEntity;
import net.cyretor.everythinginone.block.entity.UpgradeStationBlockEntity;
import net.cyretor.everythinginone.block.entity.UraniumMinerBlockEntity;
import net.cyretor.everythinginone.block.entity.WaterSourceBlockBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class EverythinginoneModBlockEntities {
	/**
	 * Entries only materialize if this register is attached to the mod event bus during mod
	 * construction. Every name is prefixed with the "everythinginone" namespace, so "oven" becomes
	 * everythinginone:oven, and registering the same name twice is rejected by DeferredRegister.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "everythinginone");
	/**
	 * Registered directly rather than through the helper, so this holder keeps the concrete
	 * BlockEntityType<ItemPipeBlockEntity> type and callers need no cast.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ItemPipeBlockEntity>> ITEM_PIPE = REGISTRY.register("item_pipe",
			() -> BlockEntityType.Builder.of(ItemPipeBlockEntity::new, EverythinginoneModBlocks.ITEM_PIPE.get()).build(null));
	/**
	 * Holders made by the helper are erased to BlockEntityType<?>, which is why every capability
	 * lambda below has to cast the block entity back to its concrete class.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> SOLAR_PANEL = register("solar_panel", EverythinginoneModBlocks.SOLAR_PANEL, SolarPanelBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> BATTERY = register("battery", EverythinginoneModBlocks.BATTERY, BatteryBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> ENERGIZED_SMELTER = register("energized_smelter", EverythinginoneModBlocks.ENERGIZED_SMELTER, EnergizedSmelterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> AUTO_FISHER = register("auto_fisher", EverythinginoneModBlocks.AUTO_FISHER, AutoFisherBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> TREE_GRINDER = register("tree_grinder", EverythinginoneModBlocks.TREE_GRINDER, TreeGrinderBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> SUPER_STORAGE = register("super_storage", EverythinginoneModBlocks.SUPER_STORAGE, SuperStorageBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> OVEN = register("oven", EverythinginoneModBlocks.OVEN, OvenBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STOVE = register("stove", EverythinginoneModBlocks.STOVE, StoveBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> MICROWAVE = register("microwave", EverythinginoneModBlocks.MICROWAVE, MicrowaveBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> FRIDGE = register("fridge", EverythinginoneModBlocks.FRIDGE, FridgeBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> DUPLICATOR_MACHINE = register("duplicator_machine", EverythinginoneModBlocks.DUPLICATOR_MACHINE, DuplicatorMachineBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> NUCLEAR_POWER_PLANT = register("nuclear_power_plant", EverythinginoneModBlocks.NUCLEAR_POWER_PLANT, NuclearPowerPlantBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> URANIUM_MINER = register("uranium_miner", EverythinginoneModBlocks.URANIUM_MINER, UraniumMinerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> WATER_SOURCE_BLOCK = register("water_source_block", EverythinginoneModBlocks.WATER_SOURCE_BLOCK, WaterSourceBlockBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> NETHERITE_FURNACE = register("netherite_furnace", EverythinginoneModBlocks.NETHERITE_FURNACE, NetheriteFurnaceBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> UPGRADE_STATION = register("upgrade_station", EverythinginoneModBlocks.UPGRADE_STATION, UpgradeStationBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> IRON_WATER_SOURCE_BLOCK = register("iron_water_source_block", EverythinginoneModBlocks.IRON_WATER_SOURCE_BLOCK, IronWaterSourceBlockBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> DIAMOND_WATER_SOURCE_BLOCK = register("diamond_water_source_block", EverythinginoneModBlocks.DIAMOND_WATER_SOURCE_BLOCK, DiamondWaterSourceBlockBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> NETHERITE_WATER_SOURCE_BLOCK = register("netherite_water_source_block", EverythinginoneModBlocks.NETHERITE_WATER_SOURCE_BLOCK, NetheriteWaterSourceBlockBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> ORE_EXTRACTOR = register("ore_extractor", EverythinginoneModBlocks.ORE_EXTRACTOR, OreExtractorBlockEntity::new);
	/**
	 * Shared factory for all entries except ITEM_PIPE. The supplier must construct the same class
	 * that registerCapabilities later casts to, otherwise the capability lookup for that type
	 * throws ClassCastException at runtime instead of failing at startup.
	 */
	private static DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() sits inside the lambda on purpose: calling it while this class initializes
		// would throw, because the block holder is only bound once the block registry has been
		// filled, which happens before block entity types are built.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	/**
	 * Runs once during mod loading, after registration, so every get() on the holders below
	 * returns a bound type; calling it earlier would fail on unbound holders.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The side argument is ignored everywhere in this method, so the same handler is returned
		// for every face and for a null side, giving pipes and hoppers access to the whole
		// inventory from any direction.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SOLAR_PANEL.get(), (blockEntity, side) -> ((SolarPanelBlockEntity) blockEntity).getItemHandler());
		// Energy lookups receive the block entity's own storage object. For example, a cable on
		// any face of a solar panel reads and drains that one shared buffer rather than a per-side
		// view.
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, SOLAR_PANEL.get(), (blockEntity, side) -> ((SolarPanelBlockEntity) blockEntity).getEnergyStorage());
		// Battery, smelter, fisher and grinder below follow the same pattern: one item handler and
		// one energy storage per block entity, both independent of the side being queried.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BATTERY.get(), (blockEntity, side) -> ((BatteryBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, BATTERY.get(), (blockEntity, side) -> ((BatteryBlockEntity) blockEntity).getEnergyStorage());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ENERGIZED_SMELTER.get(), (blockEntity, side) -> ((EnergizedSmelterBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ENERGIZED_SMELTER.get(), (blockEntity, side) -> ((EnergizedSmelterBlockEntity) blockEntity).getEnergyStorage());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, AUTO_FISHER.get(), (blockEntity, side) -> ((AutoFisherBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, AUTO_FISHER.get(), (blockEntity, side) -> ((AutoFisherBlockEntity) blockEntity).getEnergyStorage());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TREE_GRINDER.get(), (blockEntity, side) -> ((TreeGrinderBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, TREE_GRINDER.get(), (blockEntity, side) -> ((TreeGrinderBlockEntity) blockEntity).getEnergyStorage());
		// Super storage only gets an item handler; an energy lookup on it finds no provider and
		// therefore yields null.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SUPER_STORAGE.get(), (blockEntity, side) -> ((SuperStorageBlockEntity) blockEntity).getItemHandler());
		// Oven and stove expose energy as well as items, unlike microwave and fridge further down,
		// which register items only.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, OVEN.get(), (blockEntity, side) -> ((OvenBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, OVEN.get(), (blockEntity, side) -> ((OvenBlockEntity) blockEntity).getEnergyStorage());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STOVE.get(), (blockEntity, side) -> ((StoveBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, STOVE.get(), (blockEntity, side) -> ((StoveBlockEntity) blockEntity).getEnergyStorage());
		// Microwave, fridge, duplicator, uranium miner, netherite furnace and upgrade station
		// register no energy or fluid provider, so those lookups return null for them.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MICROWAVE.get(), (blockEntity, side) -> ((MicrowaveBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, FRIDGE.get(), (blockEntity, side) -> ((FridgeBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DUPLICATOR_MACHINE.get(), (blockEntity, side) -> ((DuplicatorMachineBlockEntity) blockEntity).getItemHandler());
		// The nuclear power plant exposes both its inventory and its energy buffer, so external
		// cables can pull power from it through the energy capability.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, NUCLEAR_POWER_PLANT.get(), (blockEntity, side) -> ((NuclearPowerPlantBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, NUCLEAR_POWER_PLANT.get(), (blockEntity, side) -> ((NuclearPowerPlantBlockEntity) blockEntity).getEnergyStorage());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, URANIUM_MINER.get(), (blockEntity, side) -> ((UraniumMinerBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, WATER_SOURCE_BLOCK.get(), (blockEntity, side) -> ((WaterSourceBlockBlockEntity) blockEntity).getItemHandler());
		// Fluid capability is served by getFluidTank, so the returned tank must implement the
		// NeoForge fluid handler interface. The iron, diamond and netherite water source variants
		// below repeat this item plus fluid pairing.
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, WATER_SOURCE_BLOCK.get(), (blockEntity, side) -> ((WaterSourceBlockBlockEntity) blockEntity).getFluidTank());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, NETHERITE_FURNACE.get(), (blockEntity, side) -> ((NetheriteFurnaceBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, UPGRADE_STATION.get(), (blockEntity, side) -> ((UpgradeStationBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, IRON_WATER_SOURCE_BLOCK.get(), (blockEntity, side) -> ((IronWaterSourceBlockBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, IRON_WATER_SOURCE_BLOCK.get(), (blockEntity, side) -> ((IronWaterSourceBlockBlockEntity) blockEntity).getFluidTank());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DIAMOND_WATER_SOURCE_BLOCK.get(), (blockEntity, side) -> ((DiamondWaterSourceBlockBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, DIAMOND_WATER_SOURCE_BLOCK.get(), (blockEntity, side) -> ((DiamondWaterSourceBlockBlockEntity) blockEntity).getFluidTank());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, NETHERITE_WATER_SOURCE_BLOCK.get(), (blockEntity, side) -> ((NetheriteWaterSourceBlockBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, NETHERITE_WATER_SOURCE_BLOCK.get(), (blockEntity, side) -> ((NetheriteWaterSourceBlockBlockEntity) blockEntity).getFluidTank());
		// The ore extractor closes the list with an item and energy pair. A new block entity type
		// that needs external access must get its own registration lines here; otherwise every
		// capability query on it returns null.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ORE_EXTRACTOR.get(), (blockEntity, side) -> ((OreExtractorBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ORE_EXTRACTOR.get(), (blockEntity, side) -> ((OreExtractorBlockEntity) blockEntity).getEnergyStorage());
	}
}
