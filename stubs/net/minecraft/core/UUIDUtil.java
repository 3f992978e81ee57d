// Minecraft stand-in.
package net.minecraft.core;
import java.util.UUID;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
public class UUIDUtil {
    public static StreamCodec<RegistryFriendlyByteBuf, UUID> STREAM_CODEC = StreamCodec.of((buf, id) -> buf.bytes.putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()), buf -> new UUID(buf.bytes.getLong(), buf.bytes.getLong()));
}
