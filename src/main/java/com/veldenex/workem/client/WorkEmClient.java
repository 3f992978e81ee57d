package com.veldenex.workem.client;

import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.client.gui.pc.PCGUI;
import com.cobblemon.mod.common.client.gui.pc.PCGUIConfiguration;
import com.cobblemon.mod.common.client.storage.ClientPC;
import com.cobblemon.mod.common.client.storage.ClientStorageManager;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.veldenex.workem.network.OpenTreadmillPayload;
import com.veldenex.workem.network.SelectPokemonPayload;

import java.util.HashSet;

import kotlin.Unit;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Client logic for the Treadmill's PC selection screen.
 *
 * <p>Lives in its own class so the Cobblemon client imports are only loaded on the client.
 * The {@link #handleOpen} entry point is reached through the network handler's
 * {@code FMLEnvironment} client guard.
 */
public final class WorkEmClient {

    private WorkEmClient() {
    }

    /**
     * Looks up the player's PC in the local {@link ClientStorageManager}, then opens Cobblemon's
     * own {@link PCGUI} with a {@link PCGUIConfiguration} that intercepts the selection and
     * reports it back via {@link SelectPokemonPayload}.
     */
    public static void handleOpen(final OpenTreadmillPayload payload, final IPayloadContext context) {
        final Minecraft minecraft = Minecraft.getInstance();
        final ClientStorageManager storage = CobblemonClient.INSTANCE.getStorage();

        // Null when this PC store isn't in the client's storage; the player gets a message instead
        // of a screen.
        final ClientPC pc = storage.getPcStores().get(payload.pcId());
        if (pc == null) {
            if (minecraft.player != null) {
                minecraft.player.displayClientMessage(Component.translatable("message.workem.pc_not_ready"), false);
            }
            return;
        }

        final PCGUIConfiguration configuration = new PCGUIConfiguration(
                // onClose — just dismiss the screen.
                gui -> {
                    gui.closeNormally(true);
                    return Unit.INSTANCE;
                },
                // selectPokemon — report the choice to the server and dismiss.
                (gui, position, pokemon) -> {
                    // A null pokemon is passed for an empty slot. A click that fails either check
                    // leaves the screen open and sends nothing.
                    if (pokemon != null && canSelect(pokemon)) {
                        PacketDistributor.sendToServer(
                                new SelectPokemonPayload(payload.pos(), pokemon.getUuid()));
                        gui.closeNormally(true);
                    }
                    return Unit.INSTANCE;
                },
                false,
                pokemon -> canSelect(pokemon)
        );

        // Reopens at the box the player last viewed.
        minecraft.setScreen(new PCGUI(pc, storage.getParty(), configuration,
                CobblemonClient.INSTANCE.getLastPcBoxViewed(), new HashSet<>()));
    }

    /**
     * Only Pokémon that aren't fainted, aren't tethered and aren't currently out as a world
     * entity can be put to work.
     */
    private static boolean canSelect(final Pokemon pokemon) {
        // A Pokémon that is tethered or already has an entity in the world is refused.
        return !pokemon.isFainted() && pokemon.getTetheringId() == null && pokemon.getEntity() == null;
    }
}
