package com.veldenex.workem.network;

import com.veldenex.workem.WorkEm;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.UUIDUtil;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * S2C trigger to open the PC selection screen on the client. Carries the player's PC
 * store id (from Cobblemon) and the Treadmill's block position, which the client echoes back
 * in {@link SelectPokemonPayload} so the server can resolve the treadmill block entity.
 */
public record OpenTreadmillPayload(UUID pcId, BlockPos pos) implements CustomPacketPayload {

    /**
     * The type id must be identical on client and server, or the payload can't be matched to its
     * handler.
     */
    public static final CustomPacketPayload.Type<OpenTreadmillPayload> TYPE = new CustomPacketPayload.Type<>(
            ResourceLocation.fromNamespaceAndPath(WorkEm.MOD_ID, "open_treadmill"));

    /**
     * Wire order is pcId, then pos; reading and writing both follow this list, so reordering it
     * changes the format on both sides.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, OpenTreadmillPayload> STREAM_CODEC =
            StreamCodec.composite(
                    UUIDUtil.STREAM_CODEC, OpenTreadmillPayload::pcId,
                    BlockPos.STREAM_CODEC, OpenTreadmillPayload::pos,
                    OpenTreadmillPayload::new
            );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
