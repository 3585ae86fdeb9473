// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> holders = new LinkedHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	void register(ResourceLocation id, T value) {
		// No freezing here: any new id registers at any time, where the game's frozen registries
		// refuse.
		if (byId.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		holders.put(value, new Holder.Reference<>(ResourceKey.create(key, id), value));
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public T get(ResourceLocation id) {
		return byId.get(id);
	}

	@Override
	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = holders.get(value);
		return holder == null ? null : holder.key().location();
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	@Override
	public Set<ResourceLocation> keySet() {
		return byId.keySet();
	}

	@Override
	public Holder.Reference<T> wrapAsHolder(T value) {
		// An unregistered value gives null here; the game's registry wraps it as a direct holder.
		return holders.get(value);
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().iterator();
	}

	/**
	 * Gives each entry the tags it is listed in.
	 */
	public void bindTags(Map<TagKey<T>, List<Holder<T>>> tags) {
		holders.values().forEach(holder -> holder.tags = Set.of());
		for (Holder.Reference<T> holder : holders.values())
			holder.tags = tags.entrySet().stream().filter(entry -> entry.getValue().contains(holder)).map(Map.Entry::getKey).collect(Collectors.toSet());
	}
}
