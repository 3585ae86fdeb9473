/*
 * Draws two things for an item pipe: servo indicator panels and items travelling through the pipe.
 * It returns early when there is neither a servo nor a visual to draw. Indicator panels are
 * modelled once for the north face and rotated into place for every face that has a servo,
 * coloured lit or unlit from isServoIndicatorLit. Each travelling item moves from its entry face
 * to the block centre, then on to its exit face, across its segment's game-time window. Its visual
 * id adds a small per-axis offset and a spin phase.
 */
package net.cyretor.everythinginone.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.List;

import net.cyretor.everythinginone.block.entity.ItemPipeBlockEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;

public final class ItemPipeBlockEntityRenderer implements BlockEntityRenderer<ItemPipeBlockEntity> {
    private static final int ACTIVE_RED = 0xFFFF241C;
    private static final int INACTIVE_RED = 0xFF5C0808;
    private static final float EPSILON = 0.001F;
    /**
     * Items are drawn at 0.375 of their FIXED-context size.
     */
    private static final float ITEM_SCALE = 0.375F;
    /**
     * The per-axis shift, in block units, that separates items sharing a path so they do not draw
     * exactly on top of each other.
     */
    private static final float OVERLAP_OFFSET = 0.025F;

    /**
     * Cached because values() returns a new array on every call.
     */
    private static final Direction[] DIRECTIONS = Direction.values();

    private final ItemRenderer itemRenderer;

    public ItemPipeBlockEntityRenderer(final BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.getItemRenderer();
    }

    @Override
    public void render(
        final ItemPipeBlockEntity blockEntity,
        final float partialTick,
        final PoseStack poseStack,
        final MultiBufferSource bufferSource,
        final int packedLight,
        final int packedOverlay
    ) {
        List<ItemPipeBlockEntity.TravelingItemVisual> visuals = blockEntity.getTravelingItemVisuals();
        boolean hasServo = blockEntity.hasAnyServo();
        if (!hasServo && visuals.isEmpty()) {
            return;
        }

        if (hasServo) {
            // This buffer is fetched once and shared by every servo face.
            VertexConsumer vc = bufferSource.getBuffer(RenderType.debugQuads());

            for (Direction direction : DIRECTIONS) {
                if (!blockEntity.hasServo(direction)) continue;

                // Push and pop keep each face's rotation from carrying over to the next face.
                poseStack.pushPose();
                orientNorthTemplate(poseStack, direction);

                int color = blockEntity.isServoIndicatorLit(direction) ? ACTIVE_RED : INACTIVE_RED;
                renderStatusPanels(poseStack.last(), vc, color);

                poseStack.popPose();
            }
        }

        if (!visuals.isEmpty()) {
            renderTravelingItems(blockEntity, visuals, partialTick, poseStack, bufferSource, packedLight, packedOverlay);
        }
    }

    private void renderTravelingItems(
        final ItemPipeBlockEntity blockEntity,
        final List<ItemPipeBlockEntity.TravelingItemVisual> visuals,
        final float partialTick,
        final PoseStack poseStack,
        final MultiBufferSource bufferSource,
        final int packedLight,
        final int packedOverlay
    ) {
        // Game time comes from the level, so nothing can be placed without a level.
        if (blockEntity.getLevel() == null) {
            return;
        }

        // Adding partialTick gives a fractional time, so motion is smooth between ticks.
        double gameTime = blockEntity.getLevel().getGameTime() + partialTick;
        for (ItemPipeBlockEntity.TravelingItemVisual visual : visuals) {
            // The duration is clamped to at least 1 to avoid dividing by zero when start equals
            // end. Progress is clamped to the range 0 to 1, so early items wait at the entry face
            // and late items wait at the exit face. For example, with start 100, end 110 and time
            // 104.5, progress is 0.45.
            long duration = Math.max(1L, visual.segmentEndGameTime() - visual.segmentStartGameTime());
            float segmentProgress = (float) Math.max(
                0.0D,
                Math.min(1.0D, (gameTime - visual.segmentStartGameTime()) / duration)
            );

            float x;
            float y;
            float z;
            // The first half of progress runs from the entry face to the centre, with t doubled.
            // For example, progress 0.45 gives t 0.9; with a NORTH entry (z step −1, boundary 0),
            // z becomes 0.45. The second half runs from the centre to the exit face.
            if (segmentProgress < 0.5F) {
                float t = segmentProgress * 2.0F;
                x = lerp(boundaryCoordinate(visual.entryDirection().getStepX()), 0.5F, t);
                y = lerp(boundaryCoordinate(visual.entryDirection().getStepY()), 0.5F, t);
                z = lerp(boundaryCoordinate(visual.entryDirection().getStepZ()), 0.5F, t);
            } else {
                float t = (segmentProgress - 0.5F) * 2.0F;
                x = lerp(0.5F, boundaryCoordinate(visual.exitDirection().getStepX()), t);
                y = lerp(0.5F, boundaryCoordinate(visual.exitDirection().getStepY()), t);
                z = lerp(0.5F, boundaryCoordinate(visual.exitDirection().getStepZ()), t);
            }

            // Mixing the id gives unrelated bits for each axis. Bits 0–1, 8–9 and 16–17 pick the
            // x, y and z offsets.
            long mixedId = mix(visual.visualId());
            x += offsetComponent(mixedId, 0);
            y += offsetComponent(mixedId, 8);
            z += offsetComponent(mixedId, 16);

            poseStack.pushPose();
            poseStack.translate(x, y, z);
            // Items spin 2 degrees per tick, starting from a phase set by the id. floorMod keeps
            // that phase non-negative for negative ids. For example, time 100 and id 370 give (200
            // + 10) % 360 = 210.
            float rotationAngle = (float) ((gameTime * 2.0D + Math.floorMod(visual.visualId(), 360L)) % 360.0D);
            poseStack.mulPose(Axis.YP.rotationDegrees(rotationAngle));
            poseStack.scale(ITEM_SCALE, ITEM_SCALE, ITEM_SCALE);
            // The final argument is the id cast to int, used as the render seed.
            this.itemRenderer.renderStatic(
                visual.stack(),
                ItemDisplayContext.FIXED,
                packedLight,
                packedOverlay,
                poseStack,
                bufferSource,
                blockEntity.getLevel(),
                (int) visual.visualId()
            );
            poseStack.popPose();
        }
    }

    /**
     * Maps a direction step of −1, 0 or 1 to a coordinate of 0, 0.5 or 1, which is either a block
     * face or the centre line.
     */
    private static float boundaryCoordinate(final int directionStep) {
        return 0.5F + (directionStep * 0.5F);
    }

    private static float lerp(final float from, final float to, final float t) {
        return from + ((to - from) * t);
    }

    /**
     * Repeated xor-shift and multiply rounds spread the input bits, so consecutive ids produce
     * unrelated offsets.
     */
    private static long mix(final long value) {
        long mixed = value;
        mixed ^= mixed >>> 33;
        mixed *= -49064778989728563L;
        mixed ^= mixed >>> 33;
        mixed *= -4265267296055464877L;
        mixed ^= mixed >>> 33;
        return mixed;
    }

    private static float offsetComponent(final long mixedId, final int shift) {
        // Values 0 and 1 give a negative or positive shift, while 2 and 3 give none. Each axis is
        // therefore shifted down in a quarter of cases, up in a quarter, and left alone in half.
        int choice = (int) ((mixedId >>> shift) & 3L);
        return switch (choice) {
            case 0 -> -OVERLAP_OFFSET;
            case 1 -> OVERLAP_OFFSET;
            default -> 0.0F;
        };
    }

    /**
     * The panels are rotated about the block centre: translate to the centre, rotate, then
     * translate back. NORTH is the unrotated template, so it needs no rotation.
     */
    private static void orientNorthTemplate(final PoseStack poseStack, final Direction direction) {
        poseStack.translate(0.5D, 0.5D, 0.5D);
        switch (direction) {
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(270.0F));
            case UP -> poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));
            case DOWN -> poseStack.mulPose(Axis.XP.rotationDegrees(270.0F));
            case NORTH -> {
            }
        }
        poseStack.translate(-0.5D, -0.5D, -0.5D);
    }

    /**
     * The four side panels lie on the planes 0.124 and 0.876, span 5 to 11 pixels across and 2 to
     * 6 pixels in z. The front panel lies at z 0.0615 and covers pixels 5 to 11 in both x and y.
     */
    private static void renderStatusPanels(final PoseStack.Pose pose, final VertexConsumer vc, final int color) {
        // Four side panels plus a front-facing panel near the north face.
        renderPanelOnFourSides(pose, vc, color, 5.0F, 11.0F, 2.0F, 6.0F);
        quad(
            pose, vc, color,
            5.0F / 16.0F, 5.0F / 16.0F, 0.0615F,
            5.0F / 16.0F, 11.0F / 16.0F, 0.0615F,
            11.0F / 16.0F, 11.0F / 16.0F, 0.0615F,
            11.0F / 16.0F, 5.0F / 16.0F, 0.0615F
        );
    }

    private static void renderPanelOnFourSides(
        final PoseStack.Pose pose,
        final VertexConsumer vc,
        final int color,
        final float acrossMinPixels,
        final float acrossMaxPixels,
        final float zMinPixels,
        final float zMaxPixels
    ) {
        // Pixel values are divided by 16 to give block units, so 5 becomes 0.3125 and 11 becomes
        // 0.6875.
        float a0 = acrossMinPixels / 16.0F;
        float a1 = acrossMaxPixels / 16.0F;
        float z0 = zMinPixels / 16.0F;
        float z1 = zMaxPixels / 16.0F;

        // top
        quad(pose, vc, color, a0, 0.876F, z0, a0, 0.876F, z1, a1, 0.876F, z1, a1, 0.876F, z0);
        // bottom
        quad(pose, vc, color, a0, 0.124F, z0, a1, 0.124F, z0, a1, 0.124F, z1, a0, 0.124F, z1);
        // west
        quad(pose, vc, color, 0.124F, a0, z0, 0.124F, a0, z1, 0.124F, a1, z1, 0.124F, a1, z0);
        // east
        quad(pose, vc, color, 0.876F, a0, z0, 0.876F, a1, z0, 0.876F, a1, z1, 0.876F, a0, z1);
    }

    private static void quad(
        final PoseStack.Pose pose,
        final VertexConsumer vc,
        final int color,
        final float x0,
        final float y0,
        final float z0,
        final float x1,
        final float y1,
        final float z1,
        final float x2,
        final float y2,
        final float z2,
        final float x3,
        final float y3,
        final float z3
    ) {
        // The four corners are emitted in the order given as one quad, so each caller's corner
        // order sets the winding.
        vertex(pose, vc, color, x0, y0, z0);
        vertex(pose, vc, color, x1, y1, z1);
        vertex(pose, vc, color, x2, y2, z2);
        vertex(pose, vc, color, x3, y3, z3);
    }

    private static void vertex(final PoseStack.Pose pose, final VertexConsumer vc, final int color, final float x, final float y, final float z) {
        // The position is transformed by the pose, and only position and colour are written for
        // each vertex.
        vc.addVertex(pose, x, y, z).setColor(color);
    }
}
