// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.ItemCapability;
import net.neoforged.neoforge.common.MutableDataComponentHolder;

public final class ItemStack implements MutableDataComponentHolder {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	/**
	 * Reads only the id and the count (default 1); any components in the JSON are dropped here,
	 * while Minecraft's codec decodes them.
	 */
	public static final Codec<ItemStack> CODEC = json -> {
		JsonObject object = json.getAsJsonObject();
		return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(object.get("id").getAsString())), object.has("count") ? object.get("count").getAsInt() : 1);
	};
	/**
	 * Sends the id as text, then the count, and no components; Minecraft's codec sends the count
	 * first, the item by its numeric registry id and then the component changes.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = new StreamCodec<>() {
		@Override
		public ItemStack decode(RegistryFriendlyByteBuf buffer) {
			return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(buffer.readUtf())), buffer.readVarInt());
		}

		@Override
		public void encode(RegistryFriendlyByteBuf buffer, ItemStack stack) {
			buffer.writeUtf(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
			buffer.writeVarInt(stack.getCount());
		}
	};
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
		this.components = new LinkedHashMap<>(this.item == null ? Map.of() : this.item.components());
	}

	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = new LinkedHashMap<>(components);
	}

	public boolean isEmpty() {
		return this == EMPTY || item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public void shrink(int amount) {
		grow(-amount);
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack result = copyWithCount(taken);
		shrink(taken);
		return result;
	}

	public ItemStack copy() {
		return isEmpty() ? EMPTY : new ItemStack(item, count, components);
	}

	public ItemStack copyWithCount(int count) {
		return isEmpty() ? EMPTY : new ItemStack(item, count, components);
	}

	public int getMaxStackSize() {
		return getOrDefault(DataComponents.MAX_STACK_SIZE, 64);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, T value) {
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T remove(DataComponentType<? extends T> type) {
		return (T) components.remove(type);
	}

	public static boolean isSameItem(ItemStack first, ItemStack second) {
		return first.getItem() == second.getItem();
	}

	public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) {
		return isSameItem(first, second) && (first.isEmpty() && second.isEmpty() || first.components.equals(second.components));
	}

	public static boolean matches(ItemStack first, ItemStack second) {
		return first.getCount() == second.getCount() && isSameItemSameComponents(first, second);
	}

	public Component getHoverName() {
		Component name = get(DataComponents.CUSTOM_NAME);
		// Falls straight to the translation key, skipping the item_name component and the item's
		// getName, which Minecraft's version uses after the custom name.
		return name != null ? name : Component.translatable(getItem().getDescriptionId());
	}

	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
		getItem().inventoryTick(this, level, entity, slot, selected);
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return getItem().use(level, player, hand);
	}

	public InteractionResult useOn(UseOnContext context) {
		return getItem().useOn(context);
	}

	public ItemStack finishUsingItem(Level level, LivingEntity entity) {
		return getItem().finishUsingItem(this, level, entity);
	}

	public int getUseDuration(LivingEntity entity) {
		return getItem().getUseDuration(this, entity);
	}

	public float getDestroySpeed(BlockState state) {
		return getItem().getDestroySpeed(this, state);
	}

	public boolean isCorrectToolForDrops(BlockState state) {
		return getItem().isCorrectToolForDrops(this, state);
	}

	public <T> T getCapability(ItemCapability<T, Void> capability) {
		return capability.getCapability(this, null);
	}

	/**
	 * Writes the id, the count and the persistent components that differ from the item's own.
	 */
	public Tag save(HolderLookup.Provider registries) {
		// Unlike Minecraft, which throws on an empty stack, this writes one as air; and a default
		// component removed from the stack is not recorded, so it comes back on parse, whereas
		// Minecraft saves it as a removal.
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
		tag.putInt("count", getCount());
		CompoundTag saved = new CompoundTag();
		components.forEach((type, value) -> save(saved, type, value));
		if (!saved.isEmpty())
			tag.put("components", saved);
		return tag;
	}

	@SuppressWarnings("unchecked")
	private <T> void save(CompoundTag saved, DataComponentType<T> type, Object value) {
		if (!type.isTransient() && !Objects.equals(item.components().get(type), value))
			saved.put(type.toString(), type.write((T) value));
	}

	public Tag saveOptional(HolderLookup.Provider registries) {
		return isEmpty() ? new CompoundTag() : save(registries);
	}

	public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
		CompoundTag compound = (CompoundTag) tag;
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(compound.getString("id")));
		if (item == null || item == Items.AIR)
			return Optional.empty();
		ItemStack stack = new ItemStack(item, compound.getInt("count"));
		CompoundTag saved = compound.getCompound("components");
		for (String name : saved.getAllKeys()) {
			DataComponentType<?> type = DataComponents.PERSISTENT.get(name);
			if (type != null)
				stack.components.put(type, type.read(saved.get(name), registries));
		}
		return Optional.of(stack);
	}

	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		return tag.isEmpty() ? EMPTY : parse(registries, tag).orElse(EMPTY);
	}

	@Override
	public String toString() {
		return getCount() + " " + BuiltInRegistries.ITEM.getKey(getItem());
	}
}
