// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/**
 * A fixed-width font: six pixels a character, nine a line.
 */
public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		return text.length() * 6;
	}

	public int width(Component text) {
		return width(text.getString());
	}
}
