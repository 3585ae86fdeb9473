// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public final class ItemEnchantments {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of(), true);
	private final Map<Holder<Enchantment>, Integer> enchantments;
	private final boolean showInTooltip;

	ItemEnchantments(Map<Holder<Enchantment>, Integer> enchantments, boolean showInTooltip) {
		this.enchantments = enchantments;
		this.showInTooltip = showInTooltip;
	}

	public int getLevel(Holder<Enchantment> enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	public ItemEnchantments withTooltip(boolean showInTooltip) {
		return new ItemEnchantments(enchantments, showInTooltip);
	}

	public static class Mutable {
		private final Map<Holder<Enchantment>, Integer> enchantments;

		public Mutable(ItemEnchantments enchantments) {
			this.enchantments = new LinkedHashMap<>(enchantments.enchantments);
		}

		public void set(Holder<Enchantment> enchantment, int level) {
			if (level <= 0)
				enchantments.remove(enchantment);
			else
				enchantments.put(enchantment, level);
		}

		public ItemEnchantments toImmutable() {
			// Tooltip visibility resets to shown here, while the game keeps the flag of the
			// enchantments the builder started from.
			return new ItemEnchantments(Map.copyOf(enchantments), true);
		}
	}
}
