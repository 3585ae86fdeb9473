// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft;

public enum ChatFormatting {
	DARK_GRAY(0x555555),
	GRAY(0xAAAAAA),
	ITALIC(-1);

	private final int color;

	ChatFormatting(int color) {
		this.color = color;
	}

	public Integer getColor() {
		return color < 0 ? null : color;
	}
}
