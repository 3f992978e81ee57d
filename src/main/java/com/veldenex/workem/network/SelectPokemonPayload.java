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
 * C2S: the player picked {@code pokemonId} (from their PC) on the Treadmill at {@code pos}.
 * The server re-validates the player, re-pulls the Pokémon from Cobblemon storage (never
 * trusting client-supplied data beyond the UUID), and assigns it.
 */
public record SelectPokemonPayload(BlockPos pos, UUID pokemonId) implements CustomPacketPayload {

    /**
     * The type id must be identical on client and server, or the payload can't be matched to its
     * handler.
     */
    public static final CustomPacketPayload.Type<SelectPokemonPayload> TYPE = new CustomPacketPayload.Type<>(
            ResourceLocation.fromNamespaceAndPath(WorkEm.MOD_ID, "select_pokemon"));

    /**
     * Wire order is pos, then pokemonId. This is the reverse of OpenTreadmillPayload's order, so
     * keep each codec matched to its own record.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SelectPokemonPayload> STREAM_CODEC =
            StreamCodec.composite(
                    BlockPos.STREAM_CODEC, SelectPokemonPayload::pos,
                    UUIDUtil.STREAM_CODEC, SelectPokemonPayload::pokemonId,
                    SelectPokemonPayload::new
            );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
