// NeoForge stand-in.
package net.neoforged.neoforge.network;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
public class PacketDistributor {
    public static Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, Player>> CHANNELS = new HashMap<>();
    public static void sendToServer(CustomPacketPayload payload) { CHANNELS.get(payload.type()).accept(payload, Minecraft.getInstance().player); }
    /**
     * Runs the handler in-process instead of sending a packet.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { CHANNELS.get(payload.type()).accept(payload, player); }
}
