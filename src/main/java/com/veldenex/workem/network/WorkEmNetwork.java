package com.veldenex.workem.network;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.storage.pc.PCStore;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.veldenex.workem.TreadmillBlockEntity;
import com.veldenex.workem.client.WorkEmClient;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Play-phase payload registration for the Treadmill.
 *
 * <p>The S2C {@link OpenTreadmillPayload} handler is client-only ({@link WorkEmClient}) and is
 * reached only through a {@code Dist.CLIENT}-guarded call, so the client handler class is never
 * touched on a dedicated server.
 */
public final class WorkEmNetwork {

    private WorkEmNetwork() {
    }

    public static void register(final RegisterPayloadHandlersEvent event) {
        // Network version for these payloads; change it whenever either codec's wire format
        // changes.
        final PayloadRegistrar registrar = event.registrar("1");

        registrar.playToClient(
                OpenTreadmillPayload.TYPE,
                OpenTreadmillPayload.STREAM_CODEC,
                WorkEmNetwork::handleOpen
        );

        registrar.playToServer(
                SelectPokemonPayload.TYPE,
                SelectPokemonPayload.STREAM_CODEC,
                WorkEmNetwork::handleSelect
        );
    }

    /**
     * S2C client-only implementation lives on {@link WorkEmClient} (Cobblemon/client classes).
     * The {@link FMLEnvironment} guard keeps it off dedicated servers.
     */
    private static void handleOpen(final OpenTreadmillPayload payload, final IPayloadContext context) {
        // WorkEmClient is only referenced inside this branch, so its client classes are never
        // loaded on a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            WorkEmClient.handleOpen(payload, context);
        }
    }

    private static void handleSelect(final SelectPokemonPayload payload, final IPayloadContext context) {
        // Server side of the selection: re-validate everything from authoritative server state.
        if (!(context.player() instanceof ServerPlayer player)) {
            return;
        }
        // Must be reasonably close to the treadmill (no remote assignment).
        if (!payload.pos().closerToCenterThan(player.position(), 8.0)) {
            return;
        }
        if (!(player.level().getBlockEntity(payload.pos()) instanceof TreadmillBlockEntity blockEntity)) {
            return;
        }
        // Only a player allowed to configure this treadmill may assign, and an occupied treadmill
        // is never overwritten.
        if (!blockEntity.canConfigure(player.getUUID()) || blockEntity.hasPokemon()) {
            return;
        }

        // The UUID is looked up in the sender's own PC, so an ID from any other storage gives
        // null.
        final PCStore pc = Cobblemon.INSTANCE.getStorage().getPC(player);
        final Pokemon pokemon = pc.get(payload.pokemonId());
        if (pokemon == null) {
            return;
        }

        // assignPokemon can still refuse; both results go to the action bar.
        if (blockEntity.assignPokemon(player.getUUID(), pc.getUuid(), pokemon)) {
            player.displayClientMessage(
                    Component.translatable("message.workem.assigned", pokemon.getDisplayName(false)), true);
        } else {
            player.displayClientMessage(Component.translatable("message.workem.cannot_assign"), true);
        }
    }
}
