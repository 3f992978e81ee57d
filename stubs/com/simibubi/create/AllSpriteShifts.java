// Create stand-in.
package com.simibubi.create;
import net.createmod.catnip.render.SpriteShiftEntry;
public class AllSpriteShifts {
    public static SpriteShiftEntry BELT = new SpriteShiftEntry(0, 0.5f);
}
