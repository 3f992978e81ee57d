// Create stand-in.
package com.simibubi.create.content.kinetics.base;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public abstract class GeneratingKineticBlockEntity extends BlockEntity {
    boolean initialized;
    float speed;
    public float lastCapacityProvided;
    public GeneratingKineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public void tick() { if (!initialized) { initialized = true; initialize(); } }
    public void initialize() {}
    public void destroy() {}
    public float getSpeed() { return speed; }
    public abstract float getGeneratedSpeed();
    public abstract float calculateAddedStressCapacity();
    public void updateGeneratedRotation() { speed = getGeneratedSpeed(); lastCapacityProvided = calculateAddedStressCapacity(); }
    /**
     * Does nothing here; Create syncs the block entity's data to clients.
     */
    public void sendData() {}
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
    public CompoundTag save(HolderLookup.Provider registries) { CompoundTag tag = new CompoundTag(); write(tag, registries, false); return tag; }
    public void load(CompoundTag tag, HolderLookup.Provider registries) { read(tag, registries, false); }
    /**
     * Negates only NORTH and WEST here; Create negates every negative-axis face, DOWN included.
     */
    public static float convertToDirection(float speed, Direction direction) { return direction == Direction.NORTH || direction == Direction.WEST ? -speed : speed; }
}
