// Minecraft stand-in.
package net.minecraft.network.chat;
import java.util.Arrays;
public record Component(String key, Object... args) {
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    /**
     * The tests compare against this key[args] form; Minecraft's components print differently.
     */
    public String toString() { return args.length == 0 ? key : key + Arrays.toString(args); }
}
