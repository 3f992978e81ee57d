// Create stand-in.
package com.simibubi.create.content.kinetics.base;
import com.mojang.blaze3d.vertex.PoseStack;
import net.createmod.catnip.animation.AnimationTickHolder;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
public class KineticBlockEntityRenderer<T extends GeneratingKineticBlockEntity> {
    public KineticBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}
    public void render(T blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) { renderSafe(blockEntity, partialTicks, poseStack, buffers, light, overlay); }
    protected void renderSafe(T blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {}
    public static SuperByteBuffer standardKineticRotationTransform(SuperByteBuffer buffer, GeneratingKineticBlockEntity blockEntity, int light) {
        // Records the angle as text from wall-clock time, without Create's per-position offset,
        // radian conversion and rotation about the axis.
        buffer.steps.add("rotate " + AnimationTickHolder.getRenderTime(blockEntity.getLevel()) * blockEntity.getSpeed() * 0.3f % 360);
        return buffer.light(light);
    }
}
