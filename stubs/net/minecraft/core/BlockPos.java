// Minecraft stand-in.
package net.minecraft.core;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.phys.Vec3;
public record BlockPos(int x, int y, int z) {
    /**
     * Writes three ints here; Minecraft encodes the position as one packed long.
     */
    public static StreamCodec<RegistryFriendlyByteBuf, BlockPos> STREAM_CODEC = StreamCodec.of((buf, pos) -> buf.bytes.putInt(pos.x).putInt(pos.y).putInt(pos.z), buf -> new BlockPos(buf.bytes.getInt(), buf.bytes.getInt(), buf.bytes.getInt()));
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public long asLong() { return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | y & 0xFFF; }
    public boolean closerToCenterThan(Vec3 pos, double distance) {
        double dx = x + 0.5 - pos.x(), dy = y + 0.5 - pos.y(), dz = z + 0.5 - pos.z();
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }
}
