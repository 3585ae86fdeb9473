// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.nbt;

import java.util.Arrays;

public class LongArrayTag implements Tag {
	private final long[] data;

	public LongArrayTag(long[] data) {
		this.data = data.clone();
	}

	public long[] getAsLongArray() {
		return data.clone();
	}

	@Override
	public byte getId() {
		return TAG_LONG_ARRAY;
	}

	@Override
	public Tag copy() {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof LongArrayTag tag && Arrays.equals(tag.data, data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}
}
