// Minecraft stand-in.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData {
    Map<String, Object> values = new TreeMap<>();
    public void set(String key, Object value) { values.put(key, value); }
    public String toString() { return values.toString(); }
}
