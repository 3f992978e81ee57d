// Cobblemon stand-in.
package com.cobblemon.mod.common.api.storage.pc;
import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.client.storage.ClientPC;
import com.cobblemon.mod.common.pokemon.Pokemon;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
public class PCStore {
    UUID uuid;
    List<Pokemon> members = new ArrayList<>();
    public PCStore(UUID uuid) { this.uuid = uuid; }
    public UUID getUuid() { return uuid; }
    public Pokemon get(UUID id) { return members.stream().filter(member -> member.getUuid().equals(id)).findFirst().orElse(null); }
    public void add(Pokemon pokemon) { members.add(pokemon); }
    public void remove(Pokemon pokemon) { members.remove(pokemon); }
    /**
     * Fills the client PC map directly, where Cobblemon sends network packets.
     */
    public void sendTo(ServerPlayer player) { CobblemonClient.INSTANCE.getStorage().getPcStores().put(uuid, new ClientPC(members)); }
}
