// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.core.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class DataComponents {
	/**
	 * Persistent types by name, for reading saved stacks back.
	 */
	public static final Map<String, DataComponentType<?>> PERSISTENT = new LinkedHashMap<>();
	public static final DataComponentType<Integer> MAX_STACK_SIZE = persistent("max_stack_size", IntTag::valueOf, (tag, registries) -> ((IntTag) tag).getAsInt());
	public static final DataComponentType<Integer> MAX_DAMAGE = persistent("max_damage", IntTag::valueOf, (tag, registries) -> ((IntTag) tag).getAsInt());
	public static final DataComponentType<Integer> DAMAGE = persistent("damage", IntTag::valueOf, (tag, registries) -> ((IntTag) tag).getAsInt());
	public static final DataComponentType<CustomData> CUSTOM_DATA = persistent("custom_data", CustomData::copyTag, (tag, registries) -> CustomData.of((CompoundTag) tag));
	public static final DataComponentType<CustomData> ENTITY_DATA = persistent("entity_data", DataComponents::writeEntityData, (tag, registries) -> CustomData.of((CompoundTag) tag));
	/**
	 * Only the plain text is kept, so styling is lost on reload; the game saves the full text
	 * component.
	 */
	public static final DataComponentType<Component> CUSTOM_NAME = persistent("custom_name", name -> StringTag.valueOf(name.getString()), (tag, registries) -> Component.literal(((StringTag) tag).getAsString()));
	public static final DataComponentType<ItemContainerContents> CONTAINER = persistent("container", DataComponents::writeContainer, DataComponents::readContainer);
	/**
	 * Unlike the game, where lore, enchantments, unbreakable, potion contents, food and attribute
	 * modifiers are all saved with a stack, these six have no writer or reader here and so count
	 * as transient.
	 */
	public static final DataComponentType<ItemLore> LORE = new DataComponentType<>("lore", null, null);
	public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>("enchantments", null, null);
	public static final DataComponentType<Unbreakable> UNBREAKABLE = new DataComponentType<>("unbreakable", null, null);
	public static final DataComponentType<PotionContents> POTION_CONTENTS = new DataComponentType<>("potion_contents", null, null);
	public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>("food", null, null);
	public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>("attribute_modifiers", null, null);

	private DataComponents() {
	}

	private static <T> DataComponentType<T> persistent(String name, Function<T, Tag> writer, BiFunction<Tag, HolderLookup.Provider, T> reader) {
		DataComponentType<T> type = new DataComponentType<>(name, writer, reader);
		PERSISTENT.put(name, type);
		return type;
	}

	/**
	 * As in the game, entity data that names no entity type cannot be saved.
	 */
	private static Tag writeEntityData(CustomData data) {
		CompoundTag tag = data.copyTag();
		if (!tag.contains("id", Tag.TAG_STRING))
			throw new IllegalStateException("Missing id for entity in: " + tag);
		return tag;
	}

	private static ListTag writeContainer(ItemContainerContents contents) {
		ListTag list = new ListTag();
		for (int slot = 0; slot < contents.getSlots(); slot++) {
			ItemStack stack = contents.getStackInSlot(slot);
			if (!stack.isEmpty()) {
				CompoundTag entry = new CompoundTag();
				entry.putInt("slot", slot);
				entry.put("item", stack.saveOptional(null));
				list.add(entry);
			}
		}
		return list;
	}

	private static ItemContainerContents readContainer(Tag tag, HolderLookup.Provider registries) {
		ListTag list = (ListTag) tag;
		int size = 0;
		for (int index = 0; index < list.size(); index++)
			size = Math.max(size, list.getCompound(index).getInt("slot") + 1);
		List<ItemStack> items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
		for (int index = 0; index < list.size(); index++)
			items.set(list.getCompound(index).getInt("slot"), ItemStack.parseOptional(registries, list.getCompound(index).getCompound("item")));
		return ItemContainerContents.fromItems(items);
	}
}
