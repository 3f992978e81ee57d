// Flywheel stand-in.
package dev.engine_room.flywheel.lib.transform;
import com.mojang.blaze3d.vertex.PoseStack;
public record PoseTransformStack(PoseStack pose) implements TransformStack<PoseTransformStack> {}
