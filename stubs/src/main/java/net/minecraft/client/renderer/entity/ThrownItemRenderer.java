// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemDisplayContext;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	private final ItemRenderer itemRenderer;

	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.itemRenderer = context.getItemRenderer();
	}

	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		poseStack.pushPose();
		// Unlike the game, it offsets to the world position and neither scales nor faces the
		// camera.
		poseStack.translate(entity.getX(), entity.getY(), entity.getZ());
		itemRenderer.renderStatic(entity.getItem(), ItemDisplayContext.GROUND, packedLight, 0, poseStack, bufferSource, entity.level(), entity.getId());
		poseStack.popPose();
	}
}
