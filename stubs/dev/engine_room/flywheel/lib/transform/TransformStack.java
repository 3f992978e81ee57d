// Flywheel stand-in.
package dev.engine_room.flywheel.lib.transform;
import com.mojang.blaze3d.vertex.PoseStack;
public interface TransformStack<Self extends TransformStack<Self>> {
    PoseStack pose();
    /**
     * Only appends a text label, where Flywheel's transforms multiply the pose matrices.
     */
    default Self step(String step) { pose().steps.add(step); return (Self) this; }
    default Self center() { return step("center"); }
    default Self uncenter() { return step("uncenter"); }
    default Self rotateXDegrees(float degrees) { return step("rotateX " + degrees); }
    default Self rotateYDegrees(float degrees) { return step("rotateY " + degrees); }
    static PoseTransformStack of(PoseStack pose) { return new PoseTransformStack(pose); }
}
