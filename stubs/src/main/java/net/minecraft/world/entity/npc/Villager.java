// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.entity.npc;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public class Villager extends LivingEntity {
	private VillagerData villagerData = new VillagerData(VillagerType.PLAINS, VillagerProfession.NONE, 1);
	private MerchantOffers offers = new MerchantOffers();

	public Villager(EntityType<? extends Villager> type, Level level) {
		super(type, level);
	}

	public void setVillagerData(VillagerData villagerData) {
		this.villagerData = villagerData;
	}

	public void setOffers(MerchantOffers offers) {
		this.offers = offers;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		CompoundTag data = new CompoundTag();
		data.putString("type", villagerData.type().name());
		data.putString("profession", villagerData.profession().name());
		data.putInt("level", villagerData.level());
		tag.put("VillagerData", data);
		ListTag recipes = new ListTag();
		for (MerchantOffer offer : offers) {
			CompoundTag recipe = new CompoundTag();
			recipe.put("buy", offer.getBaseCostA().save(null));
			recipe.put("sell", offer.getResult().save(null));
			recipe.putInt("maxUses", offer.getMaxUses());
			recipe.putInt("xp", offer.getXp());
			recipe.putFloat("priceMultiplier", offer.getPriceMultiplier());
			// rewardExp is always written as true here, whatever the offer holds, and buyB, uses
			// and demand are left out, unlike Minecraft's saved offers.
			recipe.putBoolean("rewardExp", true);
			recipes.add(recipe);
		}
		CompoundTag offersTag = new CompoundTag();
		offersTag.put("Recipes", recipes);
		tag.put("Offers", offersTag);
	}
}
