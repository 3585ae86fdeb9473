// Stand-in for the DataFixerUpper class of this name: only what this mod calls.
package com.mojang.datafixers;

import java.util.function.BiFunction;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Products {
	record P2<O, T1, T2>(MapCodec<T1> t1, MapCodec<T2> t2) {
		/**
		 * The instance argument is ignored, and the codec this returns can only decode JSON, where
		 * DataFixerUpper's version also encodes.
		 */
		public MapCodec<O> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, O> function) {
			return new MapCodec<>() {
				@Override
				public O decode(JsonObject json) {
					return function.apply(t1.decode(json), t2.decode(json));
				}
			};
		}
	}

	record P3<O, T1, T2, T3>(MapCodec<T1> t1, MapCodec<T2> t2, MapCodec<T3> t3) {
		public MapCodec<O> apply(RecordCodecBuilder.Instance<O> instance, Function3<T1, T2, T3, O> function) {
			return new MapCodec<>() {
				@Override
				public O decode(JsonObject json) {
					return function.apply(t1.decode(json), t2.decode(json), t3.decode(json));
				}
			};
		}
	}

	record P4<O, T1, T2, T3, T4>(MapCodec<T1> t1, MapCodec<T2> t2, MapCodec<T3> t3, MapCodec<T4> t4) {
		public MapCodec<O> apply(RecordCodecBuilder.Instance<O> instance, Function4<T1, T2, T3, T4, O> function) {
			return new MapCodec<>() {
				@Override
				public O decode(JsonObject json) {
					return function.apply(t1.decode(json), t2.decode(json), t3.decode(json), t4.decode(json));
				}
			};
		}
	}
}
