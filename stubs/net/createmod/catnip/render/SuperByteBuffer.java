// Catnip stand-in.
package net.createmod.catnip.render;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.function.Consumer;
public class SuperByteBuffer {
    public List<Object> steps = new ArrayList<>();
    public SuperByteBuffer(Object model) { steps.add(model); }
    public SuperByteBuffer light(int light) { steps.add("light " + light); return this; }
    public SuperByteBuffer shiftUVScrolling(SpriteShiftEntry entry, float offset) { steps.add("scroll " + offset); return this; }
    public SuperByteBuffer transform(PoseStack pose) { steps.addAll(pose.steps); return this; }
    /**
     * Hands over the recorded step list instead of writing transformed vertices.
     */
    public void renderInto(PoseStack pose, Consumer<Object> buffer) { buffer.accept(steps); }
}
