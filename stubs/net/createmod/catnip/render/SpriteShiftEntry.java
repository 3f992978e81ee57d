// Catnip stand-in.
package net.createmod.catnip.render;
public record SpriteShiftEntry(float v0, float v1) {
    public SpriteShiftEntry getTarget() { return this; }
    public float getV0() { return v0; }
    public float getV1() { return v1; }
}
