// Catnip stand-in.
package net.createmod.catnip.render;
import com.mojang.blaze3d.vertex.PoseStack;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import java.util.function.Supplier;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
public class CachedBuffers {
    /**
     * Builds a fresh buffer on every call, unlike Catnip, which caches buffers per model and
     * state.
     */
    public static SuperByteBuffer partial(PartialModel model, BlockState state) { return new SuperByteBuffer(model); }
    public static SuperByteBuffer partialDirectional(PartialModel model, BlockState state, Direction direction, Supplier<PoseStack> transforms) { return new SuperByteBuffer(model).transform(transforms.get()); }
}
