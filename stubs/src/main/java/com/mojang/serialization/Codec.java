// Stand-in for the DataFixerUpper class of this name: only what this mod calls.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public interface Codec<A> {
	A decode(JsonElement json);

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>() {
			@Override
			public A decode(JsonObject json) {
				return Codec.this.decode(json.get(name));
			}
		};
	}
}
