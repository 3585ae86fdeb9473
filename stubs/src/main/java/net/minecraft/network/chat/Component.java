// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.network.chat;

public interface Component {
	/**
	 * The text as shown, with translation keys resolved through the loaded language files.
	 */
	String getString();

	Style getStyle();

	static MutableComponent literal(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(null, key, args);
	}

	static MutableComponent empty() {
		return literal("");
	}
}
