// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
	public static final SoundEvent FURNACE_FIRE_CRACKLE = event("block.furnace.fire_crackle");
	public static final SoundEvent BASALT_BREAK = event("block.basalt.break");
	public static final Holder<SoundEvent> GENERIC_EXPLODE = Holder.direct(event("entity.generic.explode"));
	public static final Holder<SoundEvent> ARMOR_EQUIP_GENERIC = Holder.direct(event("item.armor.equip_generic"));

	private SoundEvents() {
	}

	/**
	 * Each event is made here and never registered, unlike Minecraft, which registers each one.
	 */
	private static SoundEvent event(String name) {
		return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
	}
}
