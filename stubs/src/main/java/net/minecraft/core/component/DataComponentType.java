// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.core.component;

import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.Tag;

/**
 * A persistent type carries how its value is written to and read from NBT; the others live in
 * memory only.
 */
public final class DataComponentType<T> {
	private final String name;
	final Function<T, Tag> writer;
	final BiFunction<Tag, HolderLookup.Provider, T> reader;

	DataComponentType(String name, Function<T, Tag> writer, BiFunction<Tag, HolderLookup.Provider, T> reader) {
		this.name = name;
		this.writer = writer;
		this.reader = reader;
	}

	public boolean isTransient() {
		return writer == null;
	}

	public Tag write(T value) {
		return writer.apply(value);
	}

	public T read(Tag tag, HolderLookup.Provider registries) {
		return reader.apply(tag, registries);
	}

	@Override
	public String toString() {
		return name;
	}
}
