// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.network.chat;

public record Style(Integer color, Boolean italic) {
	public static final Style EMPTY = new Style(null, null);

	public Style withItalic(Boolean italic) {
		return new Style(color, italic);
	}

	public Style withColor(Integer color) {
		return new Style(color, italic);
	}

}
