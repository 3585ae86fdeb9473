/*
 * Registers the menu types behind the mod's container screens, with one deferred holder per screen
 * naming its ID under the everythinginone namespace and the menu class built for it. The types
 * exist only after REGISTRY is attached to the mod event bus. Client and server need identical
 * entries, because the menu type is identified through the synced registry when a screen is opened
 * over the network.
 */
package net.cyretor.everythinginone.init;

import net.cyretor.everythinginone.world.inventory.AutoFisherGuiMenu;
import net.cyretor.everythinginone.world.inventory.BackpackGuiMenu;
import net.cyretor.everythinginone.world.inventory.CoalStorageGuiMenu;
import net.cyretor.everythinginone.world.inventory.DuplicatorMachineGuiMenu;
import net.cyretor.everythinginone.world.inventory.EnergizedSmelterGuiMenu;
import net.cyretor.everythinginone.world.inventory.FridgeGuiMenu;
import net.cyretor.everythinginone.world.inventory.MicrowaveGuiMenu;
import net.cyretor.everythinginone.world.inventory.NetheriteFurnaceGUIMenu;
import net.cyretor.everythinginone.world.inventory.NuclearPowerPlantGuiMenu;
import net.cyretor.everythinginone.world.inventory.ServoMenu;
import net.cyretor.everythinginone.world.inventory.StoveGuiMenu;
import net.cyretor.everythinginone.world.inventory.ThreeWayOvenMenu;
import net.cyretor.everythinginone.world.inventory.TreeGrinderGuiMenu;
import net.cyretor.everythinginone.world.inventory.UpgradingStationMenu;
import net.cyretor.everythinginone.world.inventory.UraniumMinerGuiMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EverythinginoneModMenus {
	/**
	 * Registries.MENU is the vanilla menu type registry, and the path strings below become IDs
	 * such as everythinginone:servo.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "everythinginone");
	/**
	 * IMenuTypeExtension.create wraps a factory that takes the window ID, the player's inventory
	 * and a FriendlyByteBuf, so the client-side menu is built from extra bytes the server writes
	 * when opening the screen. Each menu class therefore needs a matching three-argument
	 * constructor, and its reads must mirror the server's writes in order and type.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ServoMenu>> SERVO = REGISTRY.register("servo", () -> IMenuTypeExtension.create(ServoMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<EnergizedSmelterGuiMenu>> ENERGIZED_SMELTER_GUI = REGISTRY.register("energized_smelter_gui", () -> IMenuTypeExtension.create(EnergizedSmelterGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AutoFisherGuiMenu>> AUTO_FISHER_GUI = REGISTRY.register("auto_fisher_gui", () -> IMenuTypeExtension.create(AutoFisherGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TreeGrinderGuiMenu>> TREE_GRINDER_GUI = REGISTRY.register("tree_grinder_gui", () -> IMenuTypeExtension.create(TreeGrinderGuiMenu::new));
	/**
	 * The super_storage_gui ID builds CoalStorageGuiMenu instances; the ID and the menu class are
	 * independent, so renaming one does not rename the other.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<CoalStorageGuiMenu>> SUPER_STORAGE_GUI = REGISTRY.register("super_storage_gui", () -> IMenuTypeExtension.create(CoalStorageGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BackpackGuiMenu>> BACKPACK_GUI = REGISTRY.register("backpack_gui", () -> IMenuTypeExtension.create(BackpackGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ThreeWayOvenMenu>> THREE_WAY_OVEN = REGISTRY.register("three_way_oven", () -> IMenuTypeExtension.create(ThreeWayOvenMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<StoveGuiMenu>> STOVE_GUI = REGISTRY.register("stove_gui", () -> IMenuTypeExtension.create(StoveGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MicrowaveGuiMenu>> MICROWAVE_GUI = REGISTRY.register("microwave_gui", () -> IMenuTypeExtension.create(MicrowaveGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<FridgeGuiMenu>> FRIDGE_GUI = REGISTRY.register("fridge_gui", () -> IMenuTypeExtension.create(FridgeGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DuplicatorMachineGuiMenu>> DUPLICATOR_MACHINE_GUI = REGISTRY.register("duplicator_machine_gui", () -> IMenuTypeExtension.create(DuplicatorMachineGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<NuclearPowerPlantGuiMenu>> NUCLEAR_POWER_PLANT_GUI = REGISTRY.register("nuclear_power_plant_gui", () -> IMenuTypeExtension.create(NuclearPowerPlantGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<UraniumMinerGuiMenu>> URANIUM_MINER_GUI = REGISTRY.register("uranium_miner_gui", () -> IMenuTypeExtension.create(UraniumMinerGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<NetheriteFurnaceGUIMenu>> NETHERITE_FURNACE_GUI = REGISTRY.register("netherite_furnace_gui", () -> IMenuTypeExtension.create(NetheriteFurnaceGUIMenu::new));
	/**
	 * Adding a menu takes another holder here plus a screen bound to the same type on the client;
	 * without that binding the menu can open on the server, but the client has no screen to show.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<UpgradingStationMenu>> UPGRADING_STATION = REGISTRY.register("upgrading_station", () -> IMenuTypeExtension.create(UpgradingStationMenu::new));
}
