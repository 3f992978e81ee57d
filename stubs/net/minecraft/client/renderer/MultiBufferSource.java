// Minecraft stand-in.
package net.minecraft.client.renderer;
import java.util.function.Consumer;
public interface MultiBufferSource {
    Consumer<Object> getBuffer(RenderType type);
}
