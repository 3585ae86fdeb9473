// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Draws an item as a flat square one block wide, coloured by the item's id.
 */
public class ItemRenderer {
	public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource bufferSource, Level level, int seed) {
		if (stack.isEmpty())
			return;
		int color = 0xFF000000 | BuiltInRegistries.ITEM.getKey(stack.getItem()).hashCode() & 0xFFFFFF;
		VertexConsumer buffer = bufferSource.getBuffer(RenderType.itemEntityTranslucentCull());
		buffer.addVertex(poseStack.last(), -0.5F, -0.5F, 0).setColor(color);
		buffer.addVertex(poseStack.last(), 0.5F, -0.5F, 0).setColor(color);
		buffer.addVertex(poseStack.last(), 0.5F, 0.5F, 0).setColor(color);
		buffer.addVertex(poseStack.last(), -0.5F, 0.5F, 0).setColor(color);
	}
}
