// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Holds one state object per combination of property values, made when first asked for, so
 * equal states are the same object as in the game.
 */
public class StateDefinition<O, S> {
	final Block owner;
	final List<Property<?>> properties;
	private final Map<List<Object>, BlockState> states = new HashMap<>();

	private StateDefinition(Block owner, List<Property<?>> properties) {
		this.owner = owner;
		this.properties = properties;
	}

	@SuppressWarnings("unchecked")
	public S any() {
		List<Object> values = new ArrayList<>();
		for (Property<?> property : properties)
			values.add(property.getPossibleValues().get(0));
		return (S) state(values);
	}

	BlockState state(List<Object> values) {
		return states.computeIfAbsent(List.copyOf(values), key -> new BlockState(this, key));
	}

	public static class Builder<O, S> {
		private final Block owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(Block owner) {
			this.owner = owner;
		}

		public Builder<O, S> add(Property<?>... added) {
			properties.addAll(List.of(added));
			return this;
		}

		public StateDefinition<O, S> create() {
			return new StateDefinition<>(owner, List.copyOf(properties));
		}
	}
}
