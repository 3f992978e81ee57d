// Minecraft stand-in.
package net.minecraft.core;
public enum Direction {
    /**
     * Only the four horizontal values exist here; Minecraft's Direction also has DOWN and UP.
     */
    NORTH, EAST, SOUTH, WEST;
    public enum Axis { X, Z }
    public Direction getClockWise() { return values()[(ordinal() + 1) % 4]; }
    public float toYRot() { return (ordinal() * 90 + 180) % 360; }
    public Axis getAxis() { return ordinal() % 2 == 0 ? Axis.Z : Axis.X; }
}
