// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;
	private Style style = Style.EMPTY;

	MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	/**
	 * The translation key, or null for literal text.
	 */
	public String getKey() {
		return key;
	}

	@Override
	public String getString() {
		if (key == null)
			return text;
		Object[] shown = new Object[args.length];
		for (int index = 0; index < args.length; index++)
			shown[index] = args[index] instanceof Component component ? component.getString() : args[index];
		return String.format(Language.getInstance().getOrDefault(key), shown);
	}

	@Override
	public Style getStyle() {
		return style;
	}

	public MutableComponent withStyle(UnaryOperator<Style> operator) {
		style = operator.apply(style);
		return this;
	}

	public MutableComponent withStyle(ChatFormatting formatting) {
		// Only ITALIC counts as a format; any other value sets the colour, whereas the game also
		// applies bold, underline and reset.
		style = formatting == ChatFormatting.ITALIC ? style.withItalic(true) : style.withColor(formatting.getColor());
		return this;
	}

	@Override
	public String toString() {
		return getString();
	}
}
