// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import standin.Host;

/**
 * Reads every assets/<namespace>/lang/en_us.json the class path holds.
 */
public class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	public static synchronized Language getInstance() {
		if (instance == null) {
			instance = new Language();
			Host.json("assets", "lang").forEach((id, json) -> {
				if (id.getPath().equals("en_us"))
					json.getAsJsonObject().entrySet().forEach(entry -> instance.entries.put(entry.getKey(), entry.getValue().getAsString()));
			});
		}
		return instance;
	}

	public boolean has(String key) {
		return entries.containsKey(key);
	}

	public String getOrDefault(String key) {
		return entries.getOrDefault(key, key);
	}
}
