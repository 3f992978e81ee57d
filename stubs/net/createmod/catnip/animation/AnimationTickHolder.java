// Catnip stand-in.
package net.createmod.catnip.animation;
import net.minecraft.world.level.Level;
public class AnimationTickHolder {
    /**
     * Taken from the wall clock here, not from the game's tick count plus partial tick.
     */
    public static float getRenderTime(Level level) { return System.currentTimeMillis() / 50 % 24000; }
}
