// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.nbt;

public record StringTag(String getAsString) implements Tag {
	public static StringTag valueOf(String value) {
		return new StringTag(value);
	}

	@Override
	public byte getId() {
		return TAG_STRING;
	}

	@Override
	public Tag copy() {
		return this;
	}
}
