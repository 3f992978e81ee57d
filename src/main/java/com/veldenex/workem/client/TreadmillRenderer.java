package com.veldenex.workem.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.AllSpriteShifts;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.veldenex.workem.TreadmillBlock;
import com.veldenex.workem.TreadmillBlockEntity;
import com.veldenex.workem.WorkEm;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.engine_room.flywheel.lib.transform.PoseTransformStack;
import dev.engine_room.flywheel.lib.transform.TransformStack;

import java.util.function.Supplier;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SpriteShiftEntry;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.event.ModelEvent;

/**
 * Renderer for the Treadmill: a belt band that scrolls with Create's {@code AllSpriteShifts.BELT}
 * sprite shift at the block entity's kinetic speed, plus Create's stock belt-pulley partial
 * rotating on the shaft axis.
 */
public final class TreadmillRenderer extends KineticBlockEntityRenderer<TreadmillBlockEntity> {

    /** The belt band model shipped as {@code assets/workem/models/block/treadmill_belt.json}. */
    private static final ResourceLocation BELT_LOCATION =
            ResourceLocation.fromNamespaceAndPath(WorkEm.MOD_ID, "block/treadmill_belt");
    /**
     * Built from the same location that registerAdditionalModel registers, so
     * CachedBuffers.partial can find a baked model for it.
     */
    private static final PartialModel BELT = PartialModel.of(BELT_LOCATION);

    public TreadmillRenderer(final BlockEntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Registers the standalone belt model as an additional model so it can be fetched
     * via {@link CachedBuffers#partial}. Wired from {@link WorkEmClientEvents}.
     */
    public static void registerAdditionalModel(final ModelEvent.RegisterAdditional event) {
        // Must use BELT_LOCATION, the location BELT is built from; a standalone model under any
        // other location leaves the belt partial without a baked model.
        event.register(ModelResourceLocation.standalone(BELT_LOCATION));
    }

    @Override
    protected void renderSafe(final TreadmillBlockEntity blockEntity, final float partialTicks,
                              final PoseStack poseStack, final MultiBufferSource buffers,
                              final int light, final int overlay) {
        // Belt first, then the pulley.
        renderBelt(blockEntity, poseStack, buffers, light);
        renderPulley(blockEntity, poseStack, buffers, light);
    }

    private static void renderBelt(final TreadmillBlockEntity blockEntity, final PoseStack poseStack,
                                   final MultiBufferSource buffers, final int light) {
        final Direction facing = blockEntity.getBlockState().getValue(TreadmillBlock.HORIZONTAL_FACING);

        // Build the model transform in an isolated stack, rotated around the block center to face.
        final PoseStack localTransforms = new PoseStack();
        final PoseTransformStack stack = TransformStack.of(localTransforms);
        stack.center();
        // The belt model's base orientation faces north; each other facing turns it about the
        // block centre, e.g. EAST turns 90 degrees. The center/uncenter pair makes the turn pivot
        // on the middle of the block so the model stays inside its own block.
        final float rotation = switch (facing) {
            case SOUTH -> 180;
            case EAST -> 90;
            case WEST -> 270;
            default -> 0; // NORTH / vertical
        };
        stack.rotateYDegrees(rotation);
        stack.uncenter();

        final SuperByteBuffer belt = CachedBuffers.partial(BELT, blockEntity.getBlockState()).light(light);

        // Only animate when there's actual kinetic input; a stopped belt rests on the static frame.
        if (blockEntity.getSpeed() != 0) {
            final SpriteShiftEntry spriteShift = AllSpriteShifts.BELT;
            // Height of the scroll target in V; the offset below is a fraction of this.
            final float spriteSize = spriteShift.getTarget().getV1() - spriteShift.getTarget().getV0();

            float time = AnimationTickHolder.getRenderTime(blockEntity.getLevel());
            float animationSpeed = blockEntity.getSpeed();

            // South- and east-facing belts scroll the other way along the belt.
            if (facing == Direction.SOUTH || facing == Direction.EAST)
                animationSpeed = -animationSpeed;

            // Belt phase in cycles. For example, speed 32 at render time 100 gives 3200 / 504 ≈
            // 6.349.
            double spriteOffset = animationSpeed * time / 504.0;
            // Keep only the fractional part so the shift stays in [0, 1) however large render time
            // grows. Math.floor also wraps negative speeds: -0.25 becomes 0.75.
            spriteOffset = spriteOffset - Math.floor(spriteOffset);

            // The scroll is therefore always less than half the target's height.
            belt.shiftUVScrolling(spriteShift, (float) spriteOffset * spriteSize * 0.5f);
        }

        // The facing rotation is applied to the buffer itself; poseStack only places it at the
        // block.
        belt.transform(localTransforms).renderInto(poseStack, buffers.getBuffer(RenderType.solid()));
    }

    private static void renderPulley(final TreadmillBlockEntity blockEntity, final PoseStack poseStack,
                                     final MultiBufferSource buffers, final int light) {
        final Direction beltFacing = blockEntity.getBlockState().getValue(TreadmillBlock.HORIZONTAL_FACING);
        // The shaft lies across the belt, on the facing's clockwise side, e.g. NORTH gives EAST,
        // which is on the X axis.
        final Direction shaftDirection = beltFacing.getClockWise();

        final Supplier<PoseStack> transforms = () -> {
            final PoseStack localTransforms = new PoseStack();
            final TransformStack transform = TransformStack.of(localTransforms);
            transform.center();
            // Orient the belt-pulley partial onto the shaft axis.
            if (shaftDirection.getAxis() == Direction.Axis.X)
                transform.rotateYDegrees(90);
            // Applied to every orientation; X-axis shafts get the extra Y turn first.
            transform.rotateXDegrees(90);
            transform.uncenter();
            return localTransforms;
        };

        final SuperByteBuffer pulley = CachedBuffers.partialDirectional(
                AllPartialModels.BELT_PULLEY, blockEntity.getBlockState(), shaftDirection, transforms);

        // Rotate with the kinetic speed and render.
        standardKineticRotationTransform(pulley, blockEntity, light).renderInto(poseStack, buffers.getBuffer(RenderType.solid()));
    }
}
