// Cobblemon stand-in.
package com.cobblemon.mod.common;
import com.cobblemon.mod.common.api.storage.pc.PCStore;
import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.server.level.ServerPlayer;
public class Cobblemon {
    public static Cobblemon INSTANCE = new Cobblemon();
    PokemonStoreManager storage = new PokemonStoreManager();
    public PokemonStoreManager getStorage() { return storage; }
    public static class PokemonStoreManager {
        Map<UUID, PCStore> pcs = new HashMap<>();
        public PCStore getPC(ServerPlayer player) { return getPC(player.getUUID(), null); }
        public PCStore getPC(UUID id, HolderLookup.Provider registries) { return pcs.computeIfAbsent(id, PCStore::new); }
    }
}
