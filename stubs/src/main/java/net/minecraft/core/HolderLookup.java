// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
	interface RegistryLookup<T> extends HolderLookup<T> {
		Holder.Reference<T> getOrThrow(ResourceKey<T> key);
	}

	interface Provider {
		@SuppressWarnings("unchecked")
		default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
			// Unlike the game, every provider here reads the global built-in registries, not its
			// own.
			Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(registryKey.location());
			if (registry == null)
				throw new IllegalStateException("Missing registry: " + registryKey.location());
			return key -> {
				T value = registry.get(key.location());
				if (value == null)
					throw new IllegalStateException("Missing element " + key.location());
				return registry.wrapAsHolder(value);
			};
		}
	}
}
