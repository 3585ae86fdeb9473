// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.nbt;

/**
 * One class holds every numeric tag; the id says which kind it was written as.
 */
public class NumericTag implements Tag {
	private final byte id;
	private final Number value;

	NumericTag(byte id, Number value) {
		this.id = id;
		this.value = value;
	}

	@Override
	public byte getId() {
		return id;
	}

	@Override
	public Tag copy() {
		return this;
	}

	public Number getAsNumber() {
		return value;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NumericTag tag && tag.id == id && tag.value.equals(value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value.toString();
	}
}
