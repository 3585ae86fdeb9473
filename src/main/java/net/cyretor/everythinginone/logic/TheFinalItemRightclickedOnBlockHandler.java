/*
 * Builds a reward shulker box and puts it into the player's inventory in place of the item they
 * were holding. execute clears the used hand, then createReward fills one box with three stacks in
 * order: a villager spawn egg carrying saved trade data, an enchanted unbreakable iron sword, and
 * a second shulker box of 27 custom potions. The spawn egg's data is taken from a villager that is
 * built only so it can be serialized and is never added to the level. Every helper builds new
 * stacks and none reads or changes shared state.
 */
package net.cyretor.everythinginone.logic;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

public final class TheFinalItemRightclickedOnBlockHandler {
	/**
	 * Effect duration in ticks, shared by every effect on every potion.
	 */
	private static final int POTION_DURATION = 1000000;
	/**
	 * Custom color int, passed to PotionContents as it stands.
	 */
	private static final int POTION_COLOR = 16711935;

	private TheFinalItemRightclickedOnBlockHandler() {
	}

	public static void execute(ServerPlayer player, InteractionHand hand) {
		ItemStack reward = createReward(player.serverLevel());
		// Clearing the hand first frees its slot so the reward can land there;
		// placeItemBackInInventory drops the stack at the player if no slot is free.
		player.setItemInHand(hand, ItemStack.EMPTY);
		player.getInventory().placeItemBackInInventory(reward);
	}

	static ItemStack createReward(ServerLevel level) {
		ItemStack outerShulker = new ItemStack(Items.SHULKER_BOX);
		// fromItems fills slots in list order, so the egg is slot 0, the sword slot 1 and the
		// potion box slot 2; the level is needed for the villager and the enchantment registry.
		outerShulker.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(createWalterWhiteSpawnEgg(level), createHyperion(level), createPotionShulker())));
		return outerShulker;
	}

	private static ItemStack createWalterWhiteSpawnEgg(ServerLevel level) {
		ItemStack spawnEgg = new ItemStack(Items.VILLAGER_SPAWN_EGG);
		spawnEgg.set(DataComponents.CUSTOM_NAME, nonItalic("Walter White"));
		spawnEgg.set(DataComponents.LORE, new ItemLore(List.of(nonItalic("Ya want some illegal stuff?"))));

		// The villager exists only so addAdditionalSaveData can write its data and offers into a
		// tag; it is never spawned.
		Villager villager = new Villager(EntityType.VILLAGER, level);
		// Level 5 is the highest villager level.
		villager.setVillagerData(new VillagerData(VillagerType.SWAMP, VillagerProfession.NITWIT, 5));

		MerchantOffers offers = new MerchantOffers();
		for (Item reward : List.of(
				Items.ENCHANTED_GOLDEN_APPLE,
				Items.TOTEM_OF_UNDYING,
				Items.DIAMOND_BLOCK,
				Items.IRON_BLOCK,
				Items.EMERALD_BLOCK,
				Items.GOLD_BLOCK,
				Items.COAL_BLOCK,
				Items.LAPIS_BLOCK,
				Items.NETHERITE_BLOCK,
				Items.REDSTONE_BLOCK,
				Items.BEACON,
				Items.SHULKER_SHELL,
				Items.BARRIER,
				Items.ENDER_PEARL,
				Items.EXPERIENCE_BOTTLE,
				Items.BEDROCK)) {
			// Each offer takes one gold nugget for 64 of the item, allows 9999 uses, gives 0
			// villager experience and has a 0.0 price multiplier; the list yields 16 offers.
			offers.add(new MerchantOffer(new ItemCost(Items.GOLD_NUGGET), new ItemStack(reward, 64), 9999, 0, 0.0F));
		}
		villager.setOffers(offers);

		CompoundTag entityData = new CompoundTag();
		// Writes the villager's fields, including its offers, into entityData.
		villager.addAdditionalSaveData(entityData);
		// A spawn egg's entity data must name the entity type, or it cannot be saved.
		entityData.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(EntityType.VILLAGER).toString());
		// Must run after the save so the offers exist in the tag, and before the tag is stored on
		// the egg so the stored data already carries the change.
		setOffersToNotRewardExperience(entityData);
		spawnEgg.set(DataComponents.ENTITY_DATA, CustomData.of(entityData));
		return spawnEgg;
	}

	/**
	 * Sets rewardExp to false on each saved offer under Offers.Recipes. getCompound and getList
	 * return empty tags when a key is missing, so with no offers the loop does nothing, and
	 * getCompound hands back the stored tag, so the edits land in entityData.
	 */
	private static void setOffersToNotRewardExperience(CompoundTag entityData) {
		CompoundTag offersTag = entityData.getCompound("Offers");
		ListTag recipes = offersTag.getList("Recipes", Tag.TAG_COMPOUND);
		for (int index = 0; index < recipes.size(); index++) {
			recipes.getCompound(index).putBoolean("rewardExp", false);
		}
	}

	private static ItemStack createHyperion(ServerLevel level) {
		ItemStack sword = new ItemStack(Items.IRON_SWORD);
		sword.set(DataComponents.CUSTOM_NAME, nonItalic("Hyperion"));
		sword.set(DataComponents.LORE, new ItemLore(List.of(nonItalic("Wait, isn't that in hypixel skyblock?"))));

		HolderLookup.RegistryLookup<Enchantment> enchantments = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
		// updateEnchantments applies the changes to the sword and returns the result; getOrThrow
		// fails if an enchantment is missing from the level's registry. Levels above the vanilla
		// maximums, such as Sharpness 75, are set as given.
		ItemEnchantments values = EnchantmentHelper.updateEnchantments(sword, mutable -> {
			mutable.set(enchantments.getOrThrow(Enchantments.FIRE_ASPECT), 2);
			mutable.set(enchantments.getOrThrow(Enchantments.LOOTING), 3);
			mutable.set(enchantments.getOrThrow(Enchantments.SHARPNESS), 75);
			mutable.set(enchantments.getOrThrow(Enchantments.SWEEPING_EDGE), 3);
			mutable.set(enchantments.getOrThrow(Enchantments.UNBREAKING), 255);
		});
		// Stores the same enchantments again with their tooltip list hidden.
		sword.set(DataComponents.ENCHANTMENTS, values.withTooltip(false));
		// The false argument hides the Unbreakable tooltip line.
		sword.set(DataComponents.UNBREAKABLE, new Unbreakable(false));
		return sword;
	}

	private static ItemStack createPotionShulker() {
		// Three calls of 9 fill all 27 shulker box slots.
		List<ItemStack> potions = new ArrayList<>(27);
		addPotions(potions, Items.POTION, 9);
		addPotions(potions, Items.SPLASH_POTION, 9);
		addPotions(potions, Items.LINGERING_POTION, 9);

		ItemStack potionShulker = new ItemStack(Items.SHULKER_BOX);
		potionShulker.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(potions));
		return potionShulker;
	}

	private static void addPotions(List<ItemStack> destination, Item potionItem, int count) {
		for (int index = 0; index < count; index++) {
			destination.add(createPotion(potionItem));
		}
	}

	private static ItemStack createPotion(Item potionItem) {
		ItemStack potion = new ItemStack(potionItem);
		potion.set(DataComponents.CUSTOM_NAME, nonItalic("Potion"));
		// No base potion is given, so the effects come only from the custom list and the color
		// from POTION_COLOR.
		potion.set(DataComponents.POTION_CONTENTS, new PotionContents(Optional.empty(), Optional.of(POTION_COLOR), createPotionEffects()));
		return potion;
	}

	/**
	 * Each potion gets its own list of 14 effects. The amplifier is one below the shown level, so
	 * DIG_SPEED at 10 shows as Haste 11.
	 */
	private static List<MobEffectInstance> createPotionEffects() {
		return List.of(
				effect(MobEffects.FIRE_RESISTANCE, 1),
				effect(MobEffects.DIG_SPEED, 10),
				effect(MobEffects.HEALTH_BOOST, 10),
				effect(MobEffects.HERO_OF_THE_VILLAGE, 100),
				effect(MobEffects.JUMP, 1),
				effect(MobEffects.LUCK, 100),
				effect(MobEffects.NIGHT_VISION, 1),
				effect(MobEffects.REGENERATION, 25),
				effect(MobEffects.DAMAGE_RESISTANCE, 10),
				effect(MobEffects.SATURATION, 100),
				effect(MobEffects.SLOW_FALLING, 5),
				effect(MobEffects.MOVEMENT_SPEED, 1),
				effect(MobEffects.DAMAGE_BOOST, 10),
				effect(MobEffects.WATER_BREATHING, 1));
	}

	private static MobEffectInstance effect(Holder<MobEffect> effect, int amplifier) {
		// Not ambient, particles visible, status icon hidden.
		return new MobEffectInstance(effect, POTION_DURATION, amplifier, false, true, false);
	}

	private static Component nonItalic(String text) {
		// Custom names and lore render italic unless overridden.
		return Component.literal(text).withStyle(style -> style.withItalic(false));
	}
}
