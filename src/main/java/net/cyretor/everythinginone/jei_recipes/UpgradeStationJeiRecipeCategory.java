/*
 * JEI category for upgrade station recipes, titled and iconed after the UPGRADE_STATION block,
 * with room for two inputs.
 */
package net.cyretor.everythinginone.jei_recipes;

import mezz.jei.api.helpers.IGuiHelper;
import net.cyretor.everythinginone.init.EverythinginoneModBlocks;
import net.cyretor.everythinginone.init.EverythinginoneModJeiPlugin;
import net.minecraft.resources.ResourceLocation;

public class UpgradeStationJeiRecipeCategory extends MachineRecipeCategory<UpgradeStationJeiRecipe> {
	/**
	 * The category's id in the everythinginone namespace.
	 */
	public static final ResourceLocation UID = ResourceLocation.parse("everythinginone:upgrade_station_jei");

	public UpgradeStationJeiRecipeCategory(IGuiHelper helper) {
		super(helper, EverythinginoneModJeiPlugin.UpgradeStationJei_Type, EverythinginoneModBlocks.UPGRADE_STATION.get(), 2);
	}
}
