/*
 * Builds a container menu that shows 147 item slots beside the player's 36 inventory slots, and
 * decides which storage those 147 slots read and write. The constructor reads a block position and
 * an optional tail from the open packet. From that it binds the slots to one of four stores: a
 * held item's handler, an entity's handler, a container block entity, or, when none of these
 * applies, a fresh in-memory handler. stillValid uses the bound target to decide when the screen
 * must close, and quickMoveStack moves shift-clicked stacks between the storage range and the
 * player range. removed hands the contents of an unbound in-memory handler back to the player.
 * Menu slot indices 0–146 map one to one onto handler slots, 147–173 are the main inventory and
 * 174–182 the hotbar, and both quickMoveStack and removed rely on that order.
 */
package net.cyretor.everythinginone.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.cyretor.everythinginone.init.EverythinginoneModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.neoforged.neoforge.items.wrapper.InvWrapper;

/**
 * Also acts as a Supplier, so callers can fetch the map from handler index to slot that the
 * constructor builds, without touching the field.
 */
public class CoalStorageGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
    /**
     * Static, so one map is shared by every instance of this menu in the running game rather than
     * held per screen.
     */
    public static final HashMap<String, Object> guistate = new HashMap<>();
    /**
     * Level and player are captured from the inventory the menu was opened with, before any packet
     * data is read.
     */
    public final Level world;
    public final Player entity;
    /**
     * Block coordinates read from the open packet; they stay 0 when no packet data is given. The
     * anonymous slot classes below copy x and y from here while they are constructed.
     */
    public int x, y, z;
    /**
     * Stays NULL unless a position was read; then it pairs the level with that position, and the
     * block check in stillValid goes through it.
     */
    private ContainerLevelAccess access = ContainerLevelAccess.NULL;
    /**
     * The item handler that every storage slot is built on. It starts as a fresh 147-slot handler
     * and is replaced in the constructor when a bound handler is found, so it must be settled
     * before the slots are created: each SlotItemHandler keeps the handler it was given.
     */
    private IItemHandler internal;
    /**
     * Maps handler slot index to the Slot added for it. It is filled once in the constructor and
     * returned by get().
     */
    private final Map<Integer, Slot> customSlots = new HashMap<>();
    /**
     * True only when internal was replaced by a handler that belongs to an item, an entity or a
     * block entity. It turns on the validity checks in stillValid and turns off the give-back
     * logic in removed.
     */
    private boolean bound = false;
    /**
     * Set whenever the open packet names a hand, even if that item turns out to have no handler;
     * stillValid only consults it while bound is true.
     */
    private Supplier<Boolean> boundItemMatcher = null;
    /**
     * At most one of boundEntity and boundBlockEntity is set, depending on which branch of the
     * constructor ran; the held-item branch sets neither.
     */
    private Entity boundEntity = null;
    /**
     * Kept even when the block entity is not a container, but then bound stays false and
     * stillValid ignores it.
     */
    private BlockEntity boundBlockEntity = null;

    /**
     * Reads the open packet in a fixed order: a block position, then an optional tail whose
     * remaining length selects the binding. Exactly one byte means a hand, more than one means a
     * padding byte plus an entity id, and none means the block at the position. The storage slots
     * are added only after binding, so they wrap the final handler.
     */
    public CoalStorageGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // The menu type comes from the mod's menu registry and is what ties this menu to its
        // screen.
        super(EverythinginoneModMenus.SUPER_STORAGE_GUI.get(), id);
        this.entity = inv.player;
        this.world = inv.player.level();
        // Default store: a plain 147-slot handler that lives only as long as this menu. Its size
        // matches the 147 storage slots added below, so every handler index from 0 to 146 is in
        // range.
        this.internal = new ItemStackHandler(147);
        BlockPos pos = null;
        // With no packet data the menu keeps the default handler, zero coordinates and the NULL
        // access, and none of the binding branches run.
        if (extraData != null) {
            pos = extraData.readBlockPos();
            this.x = pos.getX();
            this.y = pos.getY();
            this.z = pos.getZ();
            access = ContainerLevelAccess.create(world, pos);
        }
        // pos is non-null exactly when extraData was non-null, so the reads below never touch a
        // null buffer.
        if (pos != null) {
            // readableBytes is measured after the position has been read, so the number of
            // leftover bytes alone picks the branch.
            if (extraData.readableBytes() == 1) { // bound to item
                // A hand byte of 0 means main hand; any other value is treated as the off hand.
                byte hand = extraData.readByte();
                ItemStack itemstack = hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem();
                // Compares by reference, so the menu stays valid only while the very same
                // ItemStack object is in that hand. Swapping, dropping or replacing the held
                // stack, even with an identical one, makes the check fail and closes the menu once
                // the item is bound.
                this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem());
                // Uses the item's own handler. When the item exposes none, the default handler
                // stays in place and bound remains false.
                IItemHandler cap = itemstack.getCapability(Capabilities.ItemHandler.ITEM);
                if (cap != null) {
                    this.internal = cap;
                    this.bound = true;
                }
            } else if (extraData.readableBytes() > 1) { // bound to entity
                // This byte must be read before the varint, or the id would be decoded from the
                // wrong offset.
                extraData.readByte(); // drop padding
                // Yields null for an id with no matching entity in this level, which leaves the
                // menu unbound on its default handler.
                boundEntity = world.getEntity(extraData.readVarInt());
                if (boundEntity != null) {
                    // If the entity exposes no item handler, the default handler is also kept and
                    // bound stays false.
                    IItemHandler cap = boundEntity.getCapability(Capabilities.ItemHandler.ENTITY);
                    if (cap != null) {
                        this.internal = cap;
                        this.bound = true;
                    }
                }
            } else { // might be bound to block
                // Reached only when nothing follows the position; it looks up whatever block
                // entity is at pos, if any.
                boundBlockEntity = this.world.getBlockEntity(pos);
                // Only container block entities are wrapped. Any other block entity, or none at
                // all, leaves the menu on its private default handler.
                if (boundBlockEntity instanceof BaseContainerBlockEntity baseContainerBlockEntity) {
                    // The wrapper goes straight to the container's own slots, so moves made in
                    // this menu change the block entity's contents directly.
                    this.internal = new InvWrapper(baseContainerBlockEntity);
                    this.bound = true;
                }
            }
        }
        // Storage slots 0–62 form a grid of 7 rows by 9 columns: slot n sits at x = 114 + 18·(n
        // mod 9), y = 17 + 18·(n div 9). For example, slot 20 gives x = 114 + 18·2 = 150 and y =
        // 17 + 18·2 = 53. addSlot numbers slots in the order they are added, so the menu index of
        // each of these equals its handler index.
        this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 114, 17) {
            // Each anonymous subclass records its handler index here as well; the superclass
            // already received the same index as a constructor argument.
            private final int slot = 0;

            // These copy the menu's block coordinates at construction time. Because they are
            // declared in the subclass, they hide the inherited Slot position fields only inside
            // this class body; the x and y passed to the constructor still set where the slot is
            // drawn.
            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 132, 17) {
            private final int slot = 1;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 150, 17) {
            private final int slot = 2;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(3, this.addSlot(new SlotItemHandler(internal, 3, 168, 17) {
            private final int slot = 3;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(4, this.addSlot(new SlotItemHandler(internal, 4, 186, 17) {
            private final int slot = 4;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(5, this.addSlot(new SlotItemHandler(internal, 5, 204, 17) {
            private final int slot = 5;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(6, this.addSlot(new SlotItemHandler(internal, 6, 222, 17) {
            private final int slot = 6;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(7, this.addSlot(new SlotItemHandler(internal, 7, 240, 17) {
            private final int slot = 7;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(8, this.addSlot(new SlotItemHandler(internal, 8, 258, 17) {
            private final int slot = 8;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(9, this.addSlot(new SlotItemHandler(internal, 9, 114, 35) {
            private final int slot = 9;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(10, this.addSlot(new SlotItemHandler(internal, 10, 132, 35) {
            private final int slot = 10;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(11, this.addSlot(new SlotItemHandler(internal, 11, 150, 35) {
            private final int slot = 11;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(12, this.addSlot(new SlotItemHandler(internal, 12, 168, 35) {
            private final int slot = 12;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(13, this.addSlot(new SlotItemHandler(internal, 13, 186, 35) {
            private final int slot = 13;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(14, this.addSlot(new SlotItemHandler(internal, 14, 204, 35) {
            private final int slot = 14;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(15, this.addSlot(new SlotItemHandler(internal, 15, 222, 35) {
            private final int slot = 15;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(16, this.addSlot(new SlotItemHandler(internal, 16, 240, 35) {
            private final int slot = 16;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(17, this.addSlot(new SlotItemHandler(internal, 17, 258, 35) {
            private final int slot = 17;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(18, this.addSlot(new SlotItemHandler(internal, 18, 114, 53) {
            private final int slot = 18;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(19, this.addSlot(new SlotItemHandler(internal, 19, 132, 53) {
            private final int slot = 19;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(20, this.addSlot(new SlotItemHandler(internal, 20, 150, 53) {
            private final int slot = 20;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(21, this.addSlot(new SlotItemHandler(internal, 21, 168, 53) {
            private final int slot = 21;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(22, this.addSlot(new SlotItemHandler(internal, 22, 186, 53) {
            private final int slot = 22;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(23, this.addSlot(new SlotItemHandler(internal, 23, 204, 53) {
            private final int slot = 23;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(24, this.addSlot(new SlotItemHandler(internal, 24, 222, 53) {
            private final int slot = 24;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(25, this.addSlot(new SlotItemHandler(internal, 25, 240, 53) {
            private final int slot = 25;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(26, this.addSlot(new SlotItemHandler(internal, 26, 258, 53) {
            private final int slot = 26;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(27, this.addSlot(new SlotItemHandler(internal, 27, 114, 71) {
            private final int slot = 27;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(28, this.addSlot(new SlotItemHandler(internal, 28, 132, 71) {
            private final int slot = 28;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(29, this.addSlot(new SlotItemHandler(internal, 29, 150, 71) {
            private final int slot = 29;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(30, this.addSlot(new SlotItemHandler(internal, 30, 168, 71) {
            private final int slot = 30;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(31, this.addSlot(new SlotItemHandler(internal, 31, 186, 71) {
            private final int slot = 31;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(32, this.addSlot(new SlotItemHandler(internal, 32, 204, 71) {
            private final int slot = 32;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(33, this.addSlot(new SlotItemHandler(internal, 33, 222, 71) {
            private final int slot = 33;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(34, this.addSlot(new SlotItemHandler(internal, 34, 240, 71) {
            private final int slot = 34;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(35, this.addSlot(new SlotItemHandler(internal, 35, 258, 71) {
            private final int slot = 35;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(36, this.addSlot(new SlotItemHandler(internal, 36, 114, 89) {
            private final int slot = 36;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(37, this.addSlot(new SlotItemHandler(internal, 37, 132, 89) {
            private final int slot = 37;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(38, this.addSlot(new SlotItemHandler(internal, 38, 150, 89) {
            private final int slot = 38;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(39, this.addSlot(new SlotItemHandler(internal, 39, 168, 89) {
            private final int slot = 39;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(40, this.addSlot(new SlotItemHandler(internal, 40, 186, 89) {
            private final int slot = 40;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(41, this.addSlot(new SlotItemHandler(internal, 41, 204, 89) {
            private final int slot = 41;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(42, this.addSlot(new SlotItemHandler(internal, 42, 222, 89) {
            private final int slot = 42;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(43, this.addSlot(new SlotItemHandler(internal, 43, 240, 89) {
            private final int slot = 43;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(44, this.addSlot(new SlotItemHandler(internal, 44, 258, 89) {
            private final int slot = 44;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(45, this.addSlot(new SlotItemHandler(internal, 45, 114, 107) {
            private final int slot = 45;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(46, this.addSlot(new SlotItemHandler(internal, 46, 132, 107) {
            private final int slot = 46;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(47, this.addSlot(new SlotItemHandler(internal, 47, 150, 107) {
            private final int slot = 47;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(48, this.addSlot(new SlotItemHandler(internal, 48, 168, 107) {
            private final int slot = 48;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(49, this.addSlot(new SlotItemHandler(internal, 49, 186, 107) {
            private final int slot = 49;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(50, this.addSlot(new SlotItemHandler(internal, 50, 204, 107) {
            private final int slot = 50;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(51, this.addSlot(new SlotItemHandler(internal, 51, 222, 107) {
            private final int slot = 51;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(52, this.addSlot(new SlotItemHandler(internal, 52, 240, 107) {
            private final int slot = 52;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(53, this.addSlot(new SlotItemHandler(internal, 53, 258, 107) {
            private final int slot = 53;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(54, this.addSlot(new SlotItemHandler(internal, 54, 114, 125) {
            private final int slot = 54;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(55, this.addSlot(new SlotItemHandler(internal, 55, 132, 125) {
            private final int slot = 55;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(56, this.addSlot(new SlotItemHandler(internal, 56, 150, 125) {
            private final int slot = 56;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(57, this.addSlot(new SlotItemHandler(internal, 57, 168, 125) {
            private final int slot = 57;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(58, this.addSlot(new SlotItemHandler(internal, 58, 186, 125) {
            private final int slot = 58;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(59, this.addSlot(new SlotItemHandler(internal, 59, 204, 125) {
            private final int slot = 59;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(60, this.addSlot(new SlotItemHandler(internal, 60, 222, 125) {
            private final int slot = 60;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(61, this.addSlot(new SlotItemHandler(internal, 61, 240, 125) {
            private final int slot = 61;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(62, this.addSlot(new SlotItemHandler(internal, 62, 258, 125) {
            private final int slot = 62;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(63, this.addSlot(new SlotItemHandler(internal, 63, 276, 17) {
            private final int slot = 63;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(64, this.addSlot(new SlotItemHandler(internal, 64, 276, 35) {
            private final int slot = 64;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(65, this.addSlot(new SlotItemHandler(internal, 65, 276, 53) {
            private final int slot = 65;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(66, this.addSlot(new SlotItemHandler(internal, 66, 276, 71) {
            private final int slot = 66;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(67, this.addSlot(new SlotItemHandler(internal, 67, 276, 89) {
            private final int slot = 67;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(68, this.addSlot(new SlotItemHandler(internal, 68, 276, 107) {
            private final int slot = 68;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(69, this.addSlot(new SlotItemHandler(internal, 69, 276, 125) {
            private final int slot = 69;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(70, this.addSlot(new SlotItemHandler(internal, 70, 96, 17) {
            private final int slot = 70;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(71, this.addSlot(new SlotItemHandler(internal, 71, 96, 35) {
            private final int slot = 71;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(72, this.addSlot(new SlotItemHandler(internal, 72, 96, 53) {
            private final int slot = 72;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(73, this.addSlot(new SlotItemHandler(internal, 73, 96, 71) {
            private final int slot = 73;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(74, this.addSlot(new SlotItemHandler(internal, 74, 96, 89) {
            private final int slot = 74;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(75, this.addSlot(new SlotItemHandler(internal, 75, 96, 107) {
            private final int slot = 75;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(76, this.addSlot(new SlotItemHandler(internal, 76, 96, 125) {
            private final int slot = 76;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(77, this.addSlot(new SlotItemHandler(internal, 77, 294, 17) {
            private final int slot = 77;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(78, this.addSlot(new SlotItemHandler(internal, 78, 294, 35) {
            private final int slot = 78;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(79, this.addSlot(new SlotItemHandler(internal, 79, 294, 53) {
            private final int slot = 79;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(80, this.addSlot(new SlotItemHandler(internal, 80, 294, 71) {
            private final int slot = 80;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(81, this.addSlot(new SlotItemHandler(internal, 81, 294, 89) {
            private final int slot = 81;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(82, this.addSlot(new SlotItemHandler(internal, 82, 294, 107) {
            private final int slot = 82;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(83, this.addSlot(new SlotItemHandler(internal, 83, 294, 125) {
            private final int slot = 83;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(84, this.addSlot(new SlotItemHandler(internal, 84, 78, 17) {
            private final int slot = 84;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(85, this.addSlot(new SlotItemHandler(internal, 85, 78, 35) {
            private final int slot = 85;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(86, this.addSlot(new SlotItemHandler(internal, 86, 78, 53) {
            private final int slot = 86;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(87, this.addSlot(new SlotItemHandler(internal, 87, 78, 71) {
            private final int slot = 87;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(88, this.addSlot(new SlotItemHandler(internal, 88, 78, 89) {
            private final int slot = 88;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(89, this.addSlot(new SlotItemHandler(internal, 89, 78, 107) {
            private final int slot = 89;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(90, this.addSlot(new SlotItemHandler(internal, 90, 78, 125) {
            private final int slot = 90;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(91, this.addSlot(new SlotItemHandler(internal, 91, 312, 17) {
            private final int slot = 91;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(92, this.addSlot(new SlotItemHandler(internal, 92, 312, 35) {
            private final int slot = 92;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(93, this.addSlot(new SlotItemHandler(internal, 93, 312, 53) {
            private final int slot = 93;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(94, this.addSlot(new SlotItemHandler(internal, 94, 312, 71) {
            private final int slot = 94;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(95, this.addSlot(new SlotItemHandler(internal, 95, 312, 89) {
            private final int slot = 95;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(96, this.addSlot(new SlotItemHandler(internal, 96, 312, 107) {
            private final int slot = 96;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(97, this.addSlot(new SlotItemHandler(internal, 97, 312, 125) {
            private final int slot = 97;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(98, this.addSlot(new SlotItemHandler(internal, 98, 60, 17) {
            private final int slot = 98;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(99, this.addSlot(new SlotItemHandler(internal, 99, 60, 35) {
            private final int slot = 99;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(100, this.addSlot(new SlotItemHandler(internal, 100, 60, 53) {
            private final int slot = 100;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(101, this.addSlot(new SlotItemHandler(internal, 101, 60, 71) {
            private final int slot = 101;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(102, this.addSlot(new SlotItemHandler(internal, 102, 60, 89) {
            private final int slot = 102;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(103, this.addSlot(new SlotItemHandler(internal, 103, 60, 107) {
            private final int slot = 103;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(104, this.addSlot(new SlotItemHandler(internal, 104, 60, 125) {
            private final int slot = 104;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(105, this.addSlot(new SlotItemHandler(internal, 105, 330, 17) {
            private final int slot = 105;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(106, this.addSlot(new SlotItemHandler(internal, 106, 330, 35) {
            private final int slot = 106;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(107, this.addSlot(new SlotItemHandler(internal, 107, 330, 53) {
            private final int slot = 107;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(108, this.addSlot(new SlotItemHandler(internal, 108, 330, 71) {
            private final int slot = 108;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(109, this.addSlot(new SlotItemHandler(internal, 109, 330, 89) {
            private final int slot = 109;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(110, this.addSlot(new SlotItemHandler(internal, 110, 330, 107) {
            private final int slot = 110;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(111, this.addSlot(new SlotItemHandler(internal, 111, 330, 125) {
            private final int slot = 111;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(112, this.addSlot(new SlotItemHandler(internal, 112, 42, 17) {
            private final int slot = 112;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(113, this.addSlot(new SlotItemHandler(internal, 113, 42, 35) {
            private final int slot = 113;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(114, this.addSlot(new SlotItemHandler(internal, 114, 42, 53) {
            private final int slot = 114;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(115, this.addSlot(new SlotItemHandler(internal, 115, 42, 71) {
            private final int slot = 115;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(116, this.addSlot(new SlotItemHandler(internal, 116, 42, 89) {
            private final int slot = 116;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(117, this.addSlot(new SlotItemHandler(internal, 117, 42, 107) {
            private final int slot = 117;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(118, this.addSlot(new SlotItemHandler(internal, 118, 42, 125) {
            private final int slot = 118;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(119, this.addSlot(new SlotItemHandler(internal, 119, 348, 17) {
            private final int slot = 119;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(120, this.addSlot(new SlotItemHandler(internal, 120, 348, 35) {
            private final int slot = 120;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(121, this.addSlot(new SlotItemHandler(internal, 121, 348, 53) {
            private final int slot = 121;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(122, this.addSlot(new SlotItemHandler(internal, 122, 348, 71) {
            private final int slot = 122;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(123, this.addSlot(new SlotItemHandler(internal, 123, 348, 89) {
            private final int slot = 123;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(124, this.addSlot(new SlotItemHandler(internal, 124, 348, 107) {
            private final int slot = 124;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(125, this.addSlot(new SlotItemHandler(internal, 125, 348, 125) {
            private final int slot = 125;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(126, this.addSlot(new SlotItemHandler(internal, 126, 24, 17) {
            private final int slot = 126;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(127, this.addSlot(new SlotItemHandler(internal, 127, 24, 35) {
            private final int slot = 127;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(128, this.addSlot(new SlotItemHandler(internal, 128, 24, 53) {
            private final int slot = 128;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(129, this.addSlot(new SlotItemHandler(internal, 129, 24, 71) {
            private final int slot = 129;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(130, this.addSlot(new SlotItemHandler(internal, 130, 24, 89) {
            private final int slot = 130;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(131, this.addSlot(new SlotItemHandler(internal, 131, 24, 107) {
            private final int slot = 131;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(132, this.addSlot(new SlotItemHandler(internal, 132, 24, 125) {
            private final int slot = 132;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(133, this.addSlot(new SlotItemHandler(internal, 133, 366, 17) {
            private final int slot = 133;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(134, this.addSlot(new SlotItemHandler(internal, 134, 366, 35) {
            private final int slot = 134;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(135, this.addSlot(new SlotItemHandler(internal, 135, 366, 53) {
            private final int slot = 135;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(136, this.addSlot(new SlotItemHandler(internal, 136, 366, 71) {
            private final int slot = 136;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(137, this.addSlot(new SlotItemHandler(internal, 137, 366, 89) {
            private final int slot = 137;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(138, this.addSlot(new SlotItemHandler(internal, 138, 366, 107) {
            private final int slot = 138;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(139, this.addSlot(new SlotItemHandler(internal, 139, 366, 125) {
            private final int slot = 139;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(140, this.addSlot(new SlotItemHandler(internal, 140, 6, 17) {
            private final int slot = 140;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(141, this.addSlot(new SlotItemHandler(internal, 141, 6, 35) {
            private final int slot = 141;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(142, this.addSlot(new SlotItemHandler(internal, 142, 6, 53) {
            private final int slot = 142;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(143, this.addSlot(new SlotItemHandler(internal, 143, 6, 71) {
            private final int slot = 143;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(144, this.addSlot(new SlotItemHandler(internal, 144, 6, 89) {
            private final int slot = 144;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(145, this.addSlot(new SlotItemHandler(internal, 145, 6, 107) {
            private final int slot = 145;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));this.customSlots.put(146, this.addSlot(new SlotItemHandler(internal, 146, 6, 125) {
            private final int slot = 146;

            private int x = CoalStorageGuiMenu.this.x, y = CoalStorageGuiMenu.this.y;
        }));
        // Player main inventory: three rows of nine using inventory indices 9–35, added as menu
        // indices 147–173. For si = 1 and sj = 4, the inventory index is 4 + 2·9 = 22 and the slot
        // sits at x = 115 + 72 = 187, y = 157 + 18 = 175.
        for (int si = 0; si < 3; ++si)
            for (int sj = 0; sj < 9; ++sj)
                this.addSlot(new Slot(inv, sj + (si + 1) * 9, 115 + sj * 18, 157 + si * 18));
        // Hotbar: inventory indices 0–8 become menu indices 174–182 on one row at y = 215, below
        // the main inventory rows at 157, 175 and 193.
        for (int si = 0; si < 9; ++si)
            this.addSlot(new Slot(inv, si, 115 + si * 18, 215));
    }

    /**
     * Called by the game to decide whether the open menu must be closed.
     */
    @Override
    public boolean stillValid(Player player) {
        // The checks run in a fixed order and the first target that is set decides: held item,
        // then block, then entity. For a block, the library check requires the block at the stored
        // position to still be the same block and the player to be within reach; for an entity,
        // the entity only has to be alive.
        if (this.bound) {
            // Valid only while the same stack object is still in the recorded hand.
            if (this.boundItemMatcher != null)
                return this.boundItemMatcher.get();
            else if (this.boundBlockEntity != null)
                return AbstractContainerMenu.stillValid(this.access, player, this.boundBlockEntity.getBlockState().getBlock());
            else if (this.boundEntity != null)
                return this.boundEntity.isAlive();
        }
        // Unbound menus never close through this check. That includes menus that found a
        // non-container block entity, or an item or entity with no handler.
        return true;
    }

    /**
     * Handles a shift-click on a menu slot index. It returns a copy of the stack as it was before
     * the move, or EMPTY when this call ends the transfer; EMPTY tells the calling click logic to
     * stop repeating.
     */
    @Override
    public ItemStack quickMoveStack(Player playerIn, int index) {
        ItemStack itemstack = ItemStack.EMPTY;
        // Looks up the clicked slot by menu index; an empty slot falls straight through to return
        // EMPTY.
        Slot slot = this.slots.get(index);
        if (slot != null && slot.hasItem()) {
            ItemStack itemstack1 = slot.getItem();
            // The snapshot is taken before any move, so the count comparison further down can tell
            // whether anything was transferred; moveItemStackTo shrinks itemstack1 itself in
            // place.
            itemstack = itemstack1.copy();
            // Indices below 147 are storage slots, matching the number of storage slots added in
            // the constructor.
            if (index < 147) {
                // Storage to player: fills menu slots 147 to the end, searching from the end
                // because reverse is true, so the hotbar is tried before the main inventory. If
                // not a single item fits, nothing changes and EMPTY is returned.
                if (!this.moveItemStackTo(itemstack1, 147, this.slots.size(), true))
                    return ItemStack.EMPTY;
                // Passes the shrunk stack and the snapshot, so the slot's quick-craft hook can see
                // how many items moved.
                slot.onQuickCraft(itemstack1, itemstack);
            } else if (!this.moveItemStackTo(itemstack1, 0, 147, false)) {
                // Reached only when the storage range had no room. A stack from the main inventory
                // (147–173) then goes to the hotbar, and a stack from the hotbar goes to the main
                // inventory.
                if (index < 174) {
                    // Searched from the end of the hotbar backwards, the same direction as the
                    // storage-to-player move.
                    if (!this.moveItemStackTo(itemstack1, 174, this.slots.size(), true))
                        return ItemStack.EMPTY;
                } else {
                    // Searched forwards through the main inventory rows, top row first.
                    if (!this.moveItemStackTo(itemstack1, 147, 174, false))
                        return ItemStack.EMPTY;
                }
                // Both inner paths end here whether or not that move succeeded, so the slot update
                // and count checks below do not run for this branch.
                return ItemStack.EMPTY;
            }
            // Reached after a move out of storage, or a move from the player into storage. A fully
            // emptied source slot is cleared; a partly moved one is marked changed.
            if (itemstack1.getCount() == 0)
                slot.set(ItemStack.EMPTY);
            else
                slot.setChanged();
            // Example: a slot holds 64 items and there is room for 40 elsewhere. itemstack1 drops
            // to 24 while the snapshot still reads 64, so the move counts as progress and the copy
            // of 64 is returned. An unchanged count returns EMPTY instead.
            if (itemstack1.getCount() == itemstack.getCount())
                return ItemStack.EMPTY;
            // Runs the slot's take hook with the stack that is left in it.
            slot.onTake(playerIn, itemstack1);
        }
        return itemstack;
    }

    /**
     * Runs when the menu closes. Only an unbound menu owns its 147-slot handler, so only then are
     * its contents handed back to the player; bound handlers keep their items in the item, entity
     * or block entity.
     */
    @Override
    public void removed(Player playerIn) {
        // The superclass close handling runs first, which deals with the stack still held on the
        // cursor.
        super.removed(playerIn);
        // Limited to the server player; a close on the client side does nothing here.
        if (!this.bound && playerIn instanceof ServerPlayer serverPlayer) {
            // A dead or disconnected player cannot take items into the inventory, so every slot's
            // stack is dropped into the world from the player instead.
            if (!serverPlayer.isAlive() || serverPlayer.hasDisconnected()) {
                // Visits all handler slots, empty ones included.
                for (int i = 0; i < internal.getSlots(); ++i) {
                    // The second argument is false on this call, the same as in every drop this
                    // method makes.
                    playerIn.drop(internal.getStackInSlot(i), false);
                    // Clearing after the hand-off means the handler no longer holds the stack it
                    // just gave away. When unbound, internal is always the fresh ItemStackHandler,
                    // which is modifiable, so every slot is cleared.
                    if (this.internal instanceof IItemHandlerModifiable ihm) {
                        ihm.setStackInSlot(i, ItemStack.EMPTY);
                    }
                }
            } else {
                // A living, connected player gets each stack back into the inventory instead.
                for (int i = 0; i < internal.getSlots(); ++i) {
                    // Fits as much of the stack into the inventory as it can; the library drops
                    // whatever does not fit.
                    playerIn.getInventory().placeItemBackInInventory(internal.getStackInSlot(i));
                    if (this.internal instanceof IItemHandlerModifiable ihm) {
                        ihm.setStackInSlot(i, ItemStack.EMPTY);
                    }
                }
            }
        }
    }

    /**
     * Supplier implementation used to reach the slot map from outside the menu.
     */
    @Override
    public Map<Integer, Slot> get() {
        // Returns the live map itself, not a copy, so callers see and can change the same map the
        // menu holds.
        return customSlots;
    }
}
