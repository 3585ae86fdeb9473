/*
 * On the server, looks up the energy capability of the clicked block. It shows the stored and
 * maximum energy in the action bar, or a notice when the block has no storage.
 */
package net.cyretor.everythinginone.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;

public class EnergyMeterItem extends Item {
	public EnergyMeterItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		if (!level.isClientSide()) {
			// A null side asks for the block's side-independent storage.
			IEnergyStorage energy = level.getCapability(Capabilities.EnergyStorage.BLOCK, context.getClickedPos(), null);
			context.getPlayer().displayClientMessage(Component.literal(energy == null ? "This block stores no energy"
					: "Energy: " + energy.getEnergyStored() + " / " + energy.getMaxEnergyStored() + " FE"), true);
		}
		// Returns success on both sides, even when no storage is found.
		return InteractionResult.SUCCESS;
	}
}
