// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	private IntTag(int value) {
		super(TAG_INT, value);
	}

	public static IntTag valueOf(int value) {
		return new IntTag(value);
	}

	public int getAsInt() {
		return getAsNumber().intValue();
	}
}
