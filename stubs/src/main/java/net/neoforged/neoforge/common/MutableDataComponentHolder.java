// Stand-in for the NeoForge class of this name: only what this mod calls.
package net.neoforged.neoforge.common;

import java.util.function.UnaryOperator;

import net.minecraft.core.component.DataComponentType;

public interface MutableDataComponentHolder {
	<T> T get(DataComponentType<? extends T> type);

	<T> T set(DataComponentType<? super T> type, T value);

	<T> T remove(DataComponentType<? extends T> type);

	default <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value != null ? value : defaultValue;
	}

	default boolean has(DataComponentType<?> type) {
		return get(type) != null;
	}

	default <T> T update(DataComponentType<T> type, T defaultValue, UnaryOperator<T> updater) {
		return set(type, updater.apply(getOrDefault(type, defaultValue)));
	}
}
