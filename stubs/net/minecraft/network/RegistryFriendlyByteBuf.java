// Minecraft stand-in.
package net.minecraft.network;
import java.nio.ByteBuffer;
public class RegistryFriendlyByteBuf {
    /**
     * Fixed at 256 bytes, unlike Minecraft's Netty-backed buffers, which grow as they are written.
     */
    public ByteBuffer bytes = ByteBuffer.allocate(256);
}
