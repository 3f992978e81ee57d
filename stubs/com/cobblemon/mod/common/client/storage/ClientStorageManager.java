// Cobblemon stand-in.
package com.cobblemon.mod.common.client.storage;
import java.util.*;
public class ClientStorageManager {
    Map<UUID, ClientPC> pcStores = new HashMap<>();
    public Map<UUID, ClientPC> getPcStores() { return pcStores; }
    public Object getParty() { return null; }
}
