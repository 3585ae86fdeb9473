/*
 * Declares every item of the everythinginone namespace as a lazily built registry entry, and gives
 * the backpack an item-handler capability. Each public field holds a DeferredItem returned by
 * REGISTRY.register. It is either a supplier of one of the mod's item classes or, through the
 * private block helper, a plain BlockItem that places the matching block from
 * EverythinginoneModBlocks. No item object exists when the class loads: the suppliers run only
 * after REGISTRY has been attached to the mod event bus and the item registry is filling. The
 * capability handler, subscribed on the mod bus, then looks up the registered backpack through
 * BACKPACK.get().
 */
package net.cyretor.everythinginone.init;

import net.cyretor.everythinginone.block.entity.ItemPipeBlockEntity;
import net.cyretor.everythinginone.item.AmethystArmorItem;
import net.cyretor.everythinginone.item.AmethystAxeItem;
import net.cyretor.everythinginone.item.AmethystHoeItem;
import net.cyretor.everythinginone.item.AmethystPickaxeItem;
import net.cyretor.everythinginone.item.AmethystShovelItem;
import net.cyretor.everythinginone.item.AmethystSwordItem;
import net.cyretor.everythinginone.item.ArmStarpItem;
import net.cyretor.everythinginone.item.BackpackItem;
import net.cyretor.everythinginone.item.BigIronPickaxeItem;
import net.cyretor.everythinginone.item.BigStickItem;
import net.cyretor.everythinginone.item.BigStonePickaxeItem;
import net.cyretor.everythinginone.item.BowlItem;
import net.cyretor.everythinginone.item.BulletItem;
import net.cyretor.everythinginone.item.BurgerBunItem;
import net.cyretor.everythinginone.item.BurgerItem;
import net.cyretor.everythinginone.item.CerialItem;
import net.cyretor.everythinginone.item.CheeseItem;
import net.cyretor.everythinginone.item.CobbledDeepslateSpaghettiItem;
import net.cyretor.everythinginone.item.CobblestoneSpaghettiItem;
import net.cyretor.everythinginone.item.CompressedDiamondItem;
import net.cyretor.everythinginone.item.CompressedNetherIngotItem;
import net.cyretor.everythinginone.item.CookedSteakItem;
import net.cyretor.everythinginone.item.CupcakeBaseItem;
import net.cyretor.everythinginone.item.CupcakeItem;
import net.cyretor.everythinginone.item.DiamondAIOTItem;
import net.cyretor.everythinginone.item.DiamondMagnetItem;
import net.cyretor.everythinginone.item.DollaryArmorItem;
import net.cyretor.everythinginone.item.DollaryDooItem;
import net.cyretor.everythinginone.item.DollaryStaffItem;
import net.cyretor.everythinginone.item.DonutItem;
import net.cyretor.everythinginone.item.DoughItem;
import net.cyretor.everythinginone.item.EmeraldToolsAxeItem;
import net.cyretor.everythinginone.item.EmeraldToolsHoeItem;
import net.cyretor.everythinginone.item.EmeraldToolsPickaxeItem;
import net.cyretor.everythinginone.item.EmeraldToolsShovelItem;
import net.cyretor.everythinginone.item.EmeraldToolsSwordItem;
import net.cyretor.everythinginone.item.EmeraldaArmorItem;
import net.cyretor.everythinginone.item.EnergyMeterItem;
import net.cyretor.everythinginone.item.FallenSurvivorItem;
import net.cyretor.everythinginone.item.FlippersItem;
import net.cyretor.everythinginone.item.FriesBoxItem;
import net.cyretor.everythinginone.item.FriesItem;
import net.cyretor.everythinginone.item.FrostingItem;
import net.cyretor.everythinginone.item.FryChipsItem;
import net.cyretor.everythinginone.item.GoldAIOTItem;
import net.cyretor.everythinginone.item.GunItem;
import net.cyretor.everythinginone.item.HomeTeleporterItem;
import net.cyretor.everythinginone.item.IronAIOTItem;
import net.cyretor.everythinginone.item.IronGearItem;
import net.cyretor.everythinginone.item.MagnetItem;
import net.cyretor.everythinginone.item.MinerHelperItem;
import net.cyretor.everythinginone.item.MuscleManItem;
import net.cyretor.everythinginone.item.NetheriteAIOTItem;
import net.cyretor.everythinginone.item.NetheriteMagnetItem;
import net.cyretor.everythinginone.item.NightVisionGogglesItem;
import net.cyretor.everythinginone.item.PanelItem;
import net.cyretor.everythinginone.item.PastaBowlItem;
import net.cyretor.everythinginone.item.PastaItem;
import net.cyretor.everythinginone.item.PizzaSliceItem;
import net.cyretor.everythinginone.item.RawMuscleItem;
import net.cyretor.everythinginone.item.RoastedMuscleItem;
import net.cyretor.everythinginone.item.RubberBandItem;
import net.cyretor.everythinginone.item.ServoItem;
import net.cyretor.everythinginone.item.SkibidiIngotItem;
import net.cyretor.everythinginone.item.SlingShotItem;
import net.cyretor.everythinginone.item.SpeedsterItem;
import net.cyretor.everythinginone.item.SteakItem;
import net.cyretor.everythinginone.item.StoneAIOTItem;
import net.cyretor.everythinginone.item.TannedLeatherItem;
import net.cyretor.everythinginone.item.TheFinalItemItem;
import net.cyretor.everythinginone.item.TheProtectorItem;
import net.cyretor.everythinginone.item.TomatoItem;
import net.cyretor.everythinginone.item.TomatoSauceItem;
import net.cyretor.everythinginone.item.UraniumItem;
import net.cyretor.everythinginone.item.VillageLocatorItem;
import net.cyretor.everythinginone.item.WaterBreathingGogglesItem;
import net.cyretor.everythinginone.item.WoodenAIOTItem;
import net.cyretor.everythinginone.item.WrenchItem;
import net.cyretor.everythinginone.item.inventory.BackpackInventoryCapability;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class EverythinginoneModItems {
    /**
     * Must stay the first field. Static initializers run top to bottom, and every field below
     * calls REGISTRY.register, either directly or through block. A field moved above this one
     * would hit a null REGISTRY and fail class initialization. Every name registered here gets the
     * everythinginone namespace, so "servo" becomes everythinginone:servo. Names must be lowercase
     * resource-location paths and unique within this register.
     */
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("everythinginone");

    /**
     * Block items go through block(), which reuses the block's own path, so the item id always
     * matches the block id path. Renaming the block in EverythinginoneModBlocks renames this item
     * as well.
     */
    public static final DeferredItem<Item> ITEM_PIPE = block(EverythinginoneModBlocks.ITEM_PIPE);

    /**
     * SERVO and GOLD_SERVO share the ServoItem class and differ only in the tier passed to its
     * constructor. Code that tells them apart has to go by that tier or by the holder, not by an
     * instanceof ServoItem check. The tier constant is read only when the supplier runs during
     * registration.
     */
    public static final DeferredItem<Item> SERVO = REGISTRY.register("servo",
            () -> new ServoItem(ItemPipeBlockEntity.ServoTier.IRON));

    /**
     * The gold variant needs its own registry name, because DeferredRegister rejects a name
     * registered twice even when the supplier differs.
     */
    public static final DeferredItem<Item> GOLD_SERVO = REGISTRY.register("gold_servo",
            () -> new ServoItem(ItemPipeBlockEntity.ServoTier.GOLD));

    /**
     * Constructor references such as WrenchItem::new act as the Supplier, so each of these item
     * classes needs an accessible no-argument constructor. Because the field type stays
     * DeferredItem<Item>, get() returns Item, and callers must cast to reach WrenchItem's own
     * methods.
     */
    public static final DeferredItem<Item> WRENCH = REGISTRY.register("wrench", WrenchItem::new);

    public static final DeferredItem<Item> NIGHT_VISION_GOGGLES = REGISTRY.register("night_vision_goggles", NightVisionGogglesItem::new);

    public static final DeferredItem<Item> VILLAGE_LOCATOR = REGISTRY.register("village_locator", VillageLocatorItem::new);

    public static final DeferredItem<Item> WATER_BREATHING_GOGGLES = REGISTRY.register("water_breathing_goggles", WaterBreathingGogglesItem::new);

    public static final DeferredItem<Item> BIG_STONE_PICKAXE = REGISTRY.register("big_stone_pickaxe", BigStonePickaxeItem::new);

    public static final DeferredItem<Item> BIG_STICK = REGISTRY.register("big_stick", BigStickItem::new);

    public static final DeferredItem<Item> MINER_HELPER = REGISTRY.register("miner_helper", MinerHelperItem::new);

    public static final DeferredItem<Item> BIG_IRON_PICKAXE = REGISTRY.register("big_iron_pickaxe", BigIronPickaxeItem::new);

    public static final DeferredItem<Item> COBBLESTONE_SPAGHETTI = REGISTRY.register("cobblestone_spaghetti", CobblestoneSpaghettiItem::new);

    /**
     * SOLAR_PANEL is a block item that places the solar panel block, while PANEL below is
     * registered directly with its own item class.
     */
    public static final DeferredItem<Item> SOLAR_PANEL = block(EverythinginoneModBlocks.SOLAR_PANEL);

    public static final DeferredItem<Item> PANEL = REGISTRY.register("panel", PanelItem::new);

    public static final DeferredItem<Item> WEAKENED_DAYLIGHT_SENSOR = block(EverythinginoneModBlocks.WEAKENED_DAYLIGHT_SENSOR);

    public static final DeferredItem<Item> ENERGY_METER = REGISTRY.register("energy_meter", EnergyMeterItem::new);

    public static final DeferredItem<Item> BATTERY = block(EverythinginoneModBlocks.BATTERY);

    public static final DeferredItem<Item> BULLET = REGISTRY.register("bullet", BulletItem::new);

    public static final DeferredItem<Item> ENERGIZED_SMELTER = block(EverythinginoneModBlocks.ENERGIZED_SMELTER);

    public static final DeferredItem<Item> FALLEN_SURVIVOR = REGISTRY.register("fallen_survivor", FallenSurvivorItem::new);

    public static final DeferredItem<Item> HOME_TELEPORTER = REGISTRY.register("home_teleporter", HomeTeleporterItem::new);

    public static final DeferredItem<Item> SPEEDSTER = REGISTRY.register("speedster", SpeedsterItem::new);

    public static final DeferredItem<Item> AUTO_FISHER = block(EverythinginoneModBlocks.AUTO_FISHER);

    public static final DeferredItem<Item> THE_FINAL_ITEM = REGISTRY.register("the_final_item", TheFinalItemItem::new);

    public static final DeferredItem<Item> COMPRESSED_NETHER_INGOT = REGISTRY.register("compressed_nether_ingot", CompressedNetherIngotItem::new);

    public static final DeferredItem<Item> COMPRESSED_DIAMOND = REGISTRY.register("compressed_diamond", CompressedDiamondItem::new);

    public static final DeferredItem<Item> IRON_AIOT = REGISTRY.register("iron_aiot", IronAIOTItem::new);

    public static final DeferredItem<Item> COBBLED_DEEPSLATE_SPAGHETTI = REGISTRY.register("cobbled_deepslate_spaghetti", CobbledDeepslateSpaghettiItem::new);

    public static final DeferredItem<Item> CERIAL = REGISTRY.register("cerial", CerialItem::new);

    public static final DeferredItem<Item> TREE_GRINDER = block(EverythinginoneModBlocks.TREE_GRINDER);

    public static final DeferredItem<Item> IRON_GEAR = REGISTRY.register("iron_gear", IronGearItem::new);

    public static final DeferredItem<Item> SUPER_STORAGE = block(EverythinginoneModBlocks.SUPER_STORAGE);

    /**
     * block() takes the path verbatim, so this item's id is exactly the path
     * EverythinginoneModBlocks.COMPESSED_WOOD carries, spelled as it is there.
     */
    public static final DeferredItem<Item> COMPESSED_WOOD = block(EverythinginoneModBlocks.COMPESSED_WOOD);

    /**
     * BACKPACK is the only item this class gives a capability. registerCapabilities reads this
     * holder, so renaming or removing the field must be mirrored there.
     */
    public static final DeferredItem<Item> BACKPACK = REGISTRY.register("backpack", BackpackItem::new);

    public static final DeferredItem<Item> TANNED_LEATHER = REGISTRY.register("tanned_leather", TannedLeatherItem::new);

    public static final DeferredItem<Item> GUN = REGISTRY.register("gun", GunItem::new);

    public static final DeferredItem<Item> ARM_STARP = REGISTRY.register("arm_starp", ArmStarpItem::new);

    public static final DeferredItem<Item> MUSCLE_MAN = REGISTRY.register("muscle_man", MuscleManItem::new);

    public static final DeferredItem<Item> RAW_MUSCLE = REGISTRY.register("raw_muscle", RawMuscleItem::new);

    public static final DeferredItem<Item> ROASTED_MUSCLE = REGISTRY.register("roasted_muscle", RoastedMuscleItem::new);

    /**
     * Wearable pieces are chosen by nested classes such as FlippersItem.Boots. Each piece is a
     * separate registry entry with its own name, even when several pieces share an outer type.
     */
    public static final DeferredItem<Item> FLIPPERS_BOOTS = REGISTRY.register("flippers_boots", FlippersItem.Boots::new);

    public static final DeferredItem<Item> SKIBIDI_ORE = block(EverythinginoneModBlocks.SKIBIDI_ORE);

    public static final DeferredItem<Item> SKIBIDI_INGOT = REGISTRY.register("skibidi_ingot", SkibidiIngotItem::new);

    public static final DeferredItem<Item> DOLLARY_DOO = REGISTRY.register("dollary_doo", DollaryDooItem::new);

    public static final DeferredItem<Item> DOLARY_DOO_ORE = block(EverythinginoneModBlocks.DOLARY_DOO_ORE);

    public static final DeferredItem<Item> DOLLARY_ARMOR_CHESTPLATE = REGISTRY.register("dollary_armor_chestplate", DollaryArmorItem.Chestplate::new);

    public static final DeferredItem<Item> DOLLARY_ARMOR_LEGGINGS = REGISTRY.register("dollary_armor_leggings", DollaryArmorItem.Leggings::new);

    public static final DeferredItem<Item> DOLLARY_ARMOR_BOOTS = REGISTRY.register("dollary_armor_boots", DollaryArmorItem.Boots::new);

    public static final DeferredItem<Item> DOLLARY_STAFF = REGISTRY.register("dollary_staff", DollaryStaffItem::new);

    public static final DeferredItem<Item> PIZZA_SLICE = REGISTRY.register("pizza_slice", PizzaSliceItem::new);

    public static final DeferredItem<Item> CHEESE = REGISTRY.register("cheese", CheeseItem::new);

    public static final DeferredItem<Item> TOMATO = REGISTRY.register("tomato", TomatoItem::new);

    public static final DeferredItem<Item> TOMATO_SAUCE = REGISTRY.register("tomato_sauce", TomatoSauceItem::new);

    public static final DeferredItem<Item> OVEN = block(EverythinginoneModBlocks.OVEN);

    public static final DeferredItem<Item> STOVE = block(EverythinginoneModBlocks.STOVE);

    public static final DeferredItem<Item> STEAK = REGISTRY.register("steak", SteakItem::new);

    public static final DeferredItem<Item> COOKED_STEAK = REGISTRY.register("cooked_steak", CookedSteakItem::new);

    public static final DeferredItem<Item> FRY_CHIPS = REGISTRY.register("fry_chips", FryChipsItem::new);

    public static final DeferredItem<Item> MICROWAVE = block(EverythinginoneModBlocks.MICROWAVE);

    public static final DeferredItem<Item> FRIES_BOX = REGISTRY.register("fries_box", FriesBoxItem::new);

    public static final DeferredItem<Item> FRIES = REGISTRY.register("fries", FriesItem::new);

    public static final DeferredItem<Item> BURGER_BUN = REGISTRY.register("burger_bun", BurgerBunItem::new);

    public static final DeferredItem<Item> BURGER = REGISTRY.register("burger", BurgerItem::new);

    /**
     * Like every block() entry, TOMATO_PLANT becomes a plain BlockItem with default properties, so
     * the plant block can be held and placed directly.
     */
    public static final DeferredItem<Item> TOMATO_PLANT = block(EverythinginoneModBlocks.TOMATO_PLANT);

    public static final DeferredItem<Item> DOUGH = REGISTRY.register("dough", DoughItem::new);

    public static final DeferredItem<Item> DONUT = REGISTRY.register("donut", DonutItem::new);

    public static final DeferredItem<Item> FROSTING = REGISTRY.register("frosting", FrostingItem::new);

    public static final DeferredItem<Item> CUPCAKE_BASE = REGISTRY.register("cupcake_base", CupcakeBaseItem::new);

    public static final DeferredItem<Item> CUPCAKE = REGISTRY.register("cupcake", CupcakeItem::new);

    public static final DeferredItem<Item> PASTA = REGISTRY.register("pasta", PastaItem::new);

    public static final DeferredItem<Item> BOWL = REGISTRY.register("bowl", BowlItem::new);

    public static final DeferredItem<Item> PASTA_BOWL = REGISTRY.register("pasta_bowl", PastaBowlItem::new);

    public static final DeferredItem<Item> FRIDGE = block(EverythinginoneModBlocks.FRIDGE);

    public static final DeferredItem<Item> SKIBIDI_BLOCK = block(EverythinginoneModBlocks.SKIBIDI_BLOCK);

    public static final DeferredItem<Item> COMPRESSED_SKIBIDI_BLOCK = block(EverythinginoneModBlocks.COMPRESSED_SKIBIDI_BLOCK);

    public static final DeferredItem<Item> DUPLICATOR_MACHINE = block(EverythinginoneModBlocks.DUPLICATOR_MACHINE);

    public static final DeferredItem<Item> NUCLEAR_POWER_PLANT = block(EverythinginoneModBlocks.NUCLEAR_POWER_PLANT);

    public static final DeferredItem<Item> URANIUM = REGISTRY.register("uranium", UraniumItem::new);

    public static final DeferredItem<Item> URANIUM_ORE = block(EverythinginoneModBlocks.URANIUM_ORE);

    public static final DeferredItem<Item> URANIUM_BLOCK = block(EverythinginoneModBlocks.URANIUM_BLOCK);

    public static final DeferredItem<Item> URANIUM_MINER = block(EverythinginoneModBlocks.URANIUM_MINER);

    /**
     * The AIOT items are spread over the file, with iron declared earlier and the rest here. Their
     * ids come only from the names passed in, so position in the file changes nothing but the
     * order in which entries are added to the register.
     */
    public static final DeferredItem<Item> WOODEN_AIOT = REGISTRY.register("wooden_aiot", WoodenAIOTItem::new);

    public static final DeferredItem<Item> STONE_AIOT = REGISTRY.register("stone_aiot", StoneAIOTItem::new);

    public static final DeferredItem<Item> DIAMOND_AIOT = REGISTRY.register("diamond_aiot", DiamondAIOTItem::new);

    public static final DeferredItem<Item> NETHERITE_AIOT = REGISTRY.register("netherite_aiot", NetheriteAIOTItem::new);

    public static final DeferredItem<Item> GOLD_AIOT = REGISTRY.register("gold_aiot", GoldAIOTItem::new);

    public static final DeferredItem<Item> WATER_SOURCE_BLOCK = block(EverythinginoneModBlocks.WATER_SOURCE_BLOCK);

    public static final DeferredItem<Item> THE_PROTECTOR = REGISTRY.register("the_protector", TheProtectorItem::new);

    public static final DeferredItem<Item> EMERALD_TOOLS_PICKAXE = REGISTRY.register("emerald_tools_pickaxe", EmeraldToolsPickaxeItem::new);

    public static final DeferredItem<Item> EMERALD_TOOLS_AXE = REGISTRY.register("emerald_tools_axe", EmeraldToolsAxeItem::new);

    public static final DeferredItem<Item> EMERALD_TOOLS_SWORD = REGISTRY.register("emerald_tools_sword", EmeraldToolsSwordItem::new);

    public static final DeferredItem<Item> EMERALD_TOOLS_SHOVEL = REGISTRY.register("emerald_tools_shovel", EmeraldToolsShovelItem::new);

    public static final DeferredItem<Item> EMERALD_TOOLS_HOE = REGISTRY.register("emerald_tools_hoe", EmeraldToolsHoeItem::new);

    /**
     * The four Emeralda pieces share the EmeraldaArmorItem outer type but are separate entries, so
     * each needs its own name, model and any per-item data keyed to that name.
     */
    public static final DeferredItem<Item> EMERALDA_ARMOR_HELMET = REGISTRY.register("emeralda_armor_helmet", EmeraldaArmorItem.Helmet::new);

    public static final DeferredItem<Item> EMERALDA_ARMOR_CHESTPLATE = REGISTRY.register("emeralda_armor_chestplate", EmeraldaArmorItem.Chestplate::new);

    public static final DeferredItem<Item> EMERALDA_ARMOR_LEGGINGS = REGISTRY.register("emeralda_armor_leggings", EmeraldaArmorItem.Leggings::new);

    public static final DeferredItem<Item> EMERALDA_ARMOR_BOOTS = REGISTRY.register("emeralda_armor_boots", EmeraldaArmorItem.Boots::new);

    public static final DeferredItem<Item> NETHERITE_FURNACE = block(EverythinginoneModBlocks.NETHERITE_FURNACE);

    /**
     * The three magnets use three separate classes rather than one class with a tier argument as
     * the servos do, so any difference between them lives in those classes.
     */
    public static final DeferredItem<Item> MAGNET = REGISTRY.register("magnet", MagnetItem::new);

    public static final DeferredItem<Item> DIAMOND_MAGNET = REGISTRY.register("diamond_magnet", DiamondMagnetItem::new);

    public static final DeferredItem<Item> NETHERITE_MAGNET = REGISTRY.register("netherite_magnet", NetheriteMagnetItem::new);

    public static final DeferredItem<Item> UPGRADE_STATION = block(EverythinginoneModBlocks.UPGRADE_STATION);

    /**
     * Each water source tier is its own block and therefore its own block item. block() gives none
     * of them special properties, so stack size and similar traits stay at the Item.Properties
     * defaults, for example 64 per stack.
     */
    public static final DeferredItem<Item> IRON_WATER_SOURCE_BLOCK = block(EverythinginoneModBlocks.IRON_WATER_SOURCE_BLOCK);

    public static final DeferredItem<Item> DIAMOND_WATER_SOURCE_BLOCK = block(EverythinginoneModBlocks.DIAMOND_WATER_SOURCE_BLOCK);

    public static final DeferredItem<Item> NETHERITE_WATER_SOURCE_BLOCK = block(EverythinginoneModBlocks.NETHERITE_WATER_SOURCE_BLOCK);

    public static final DeferredItem<Item> AMETHYST_PICKAXE = REGISTRY.register("amethyst_pickaxe", AmethystPickaxeItem::new);

    public static final DeferredItem<Item> AMETHYST_AXE = REGISTRY.register("amethyst_axe", AmethystAxeItem::new);

    public static final DeferredItem<Item> AMETHYST_SWORD = REGISTRY.register("amethyst_sword", AmethystSwordItem::new);

    public static final DeferredItem<Item> AMETHYST_SHOVEL = REGISTRY.register("amethyst_shovel", AmethystShovelItem::new);

    public static final DeferredItem<Item> AMETHYST_HOE = REGISTRY.register("amethyst_hoe", AmethystHoeItem::new);

    public static final DeferredItem<Item> AMETHYST_ARMOR_HELMET = REGISTRY.register("amethyst_armor_helmet", AmethystArmorItem.Helmet::new);

    public static final DeferredItem<Item> AMETHYST_ARMOR_CHESTPLATE = REGISTRY.register("amethyst_armor_chestplate", AmethystArmorItem.Chestplate::new);

    public static final DeferredItem<Item> AMETHYST_ARMOR_LEGGINGS = REGISTRY.register("amethyst_armor_leggings", AmethystArmorItem.Leggings::new);

    public static final DeferredItem<Item> AMETHYST_ARMOR_BOOTS = REGISTRY.register("amethyst_armor_boots", AmethystArmorItem.Boots::new);

    public static final DeferredItem<Item> SLING_SHOT = REGISTRY.register("sling_shot", SlingShotItem::new);

    public static final DeferredItem<Item> RUBBER_BAND = REGISTRY.register("rubber_band", RubberBandItem::new);

    /**
     * Ids come from names rather than position, so new entries can be added anywhere after
     * REGISTRY without changing existing ids.
     */
    public static final DeferredItem<Item> ORE_EXTRACTOR = block(EverythinginoneModBlocks.ORE_EXTRACTOR);

    /**
     * Called by NeoForge when capability providers are collected. It reads BACKPACK.get(), which
     * throws if item registration has not yet happened, so this lookup must not move into code
     * that runs before the item registry is filled.
     */
    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The provider builds a fresh BackpackInventoryCapability around the queried stack on
        // every lookup, and this class keeps nothing between lookups. ctx is the Void context of
        // the ITEM capability and is ignored. Queries on any other item never reach this provider,
        // because it is registered only for the backpack.
        event.registerItem(
                Capabilities.ItemHandler.ITEM,
                (stack, ctx) -> new BackpackInventoryCapability(stack),
                BACKPACK.get()
        );
    }

    /**
     * Registers a BlockItem for an already declared block holder under that holder's path. A block
     * id of everythinginone:oven gives the item everythinginone:oven. getPath() drops the
     * namespace, so the item always lands in this register's namespace whatever namespace the
     * block holder has. The holder's id is fixed when the holder is created, so reading it here
     * during class initialization is fine.
     */
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
        // block.get() sits inside the lambda because the block does not exist yet while this class
        // initializes; calling it eagerly would throw. NeoForge fills the block registry before
        // the item registry, so the block is bound by the time this supplier runs.
        return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
