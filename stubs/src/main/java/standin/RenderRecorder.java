// Stand-in for the game's render buffers: records what a renderer draws, by render type.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class RenderRecorder implements MultiBufferSource {
	public final Map<RenderType, List<Vertex>> vertices = new HashMap<>();

	@Override
	public VertexConsumer getBuffer(RenderType renderType) {
		List<Vertex> list = vertices.computeIfAbsent(renderType, type -> new ArrayList<>());
		return new VertexConsumer() {
			@Override
			public VertexConsumer addVertex(float x, float y, float z) {
				list.add(new Vertex(x, y, z, 0));
				return this;
			}

			// Only position and color are kept; color lands on the last added vertex, so calling
			// it before addVertex throws.
			@Override
			public VertexConsumer setColor(int color) {
				Vertex last = list.remove(list.size() - 1);
				list.add(new Vertex(last.x(), last.y(), last.z(), color));
				return this;
			}
		};
	}

	public List<Vertex> vertices(RenderType renderType) {
		return vertices.getOrDefault(renderType, List.of());
	}

	public record Vertex(float x, float y, float z, int color) {
	}
}
