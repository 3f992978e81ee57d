// NeoForge stand-in.
package net.neoforged.neoforge.network.registration;
import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
public class PayloadRegistrar {
    /**
     * Registers exactly like playToServer here, so direction is not enforced as in NeoForge.
     */
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) { return playToServer(type, codec, handler); }
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        PacketDistributor.CHANNELS.put(type, (payload, player) -> {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
            codec.encode(buf, (T) payload);
            buf.bytes.flip();
            handler.accept(codec.decode(buf), () -> player);
        });
        return this;
    }
}
