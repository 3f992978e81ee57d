// Minecraft stand-in.
package net.minecraft.network;
import java.nio.ByteBuffer;
public class RegistryFriendlyByteBuf {
    public final ByteBuffer bytes = ByteBuffer.allocate(256);
}
