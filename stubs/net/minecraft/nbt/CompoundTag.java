// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
    Map<String, Object> values = new TreeMap<>();
    public void putUUID(String key, UUID value) { values.put(key, value); }
    public boolean hasUUID(String key) { return values.get(key) instanceof UUID; }
    public UUID getUUID(String key) { return (UUID) values.get(key); }
    public void putInt(String key, int value) { values.put(key, value); }
    /**
     * A key holding a non-int value throws here, where Minecraft returns 0.
     */
    public int getInt(String key) { return (int) values.getOrDefault(key, 0); }
}
