// Cobblemon stand-in.
package com.cobblemon.mod.common.client;
import com.cobblemon.mod.common.client.storage.ClientStorageManager;
public class CobblemonClient {
    public static CobblemonClient INSTANCE = new CobblemonClient();
    ClientStorageManager storage = new ClientStorageManager();
    public ClientStorageManager getStorage() { return storage; }
    /**
     * Always 0 here, unlike Cobblemon, where it reports the PC box the player last viewed.
     */
    public int getLastPcBoxViewed() { return 0; }
}
