// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
public class Level implements LevelReader {
    public Map<BlockPos, BlockState> blocks = new HashMap<>();
    public Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public Map<UUID, Entity> entities = new HashMap<>();
    public boolean isClientSide() { return !(this instanceof ServerLevel); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity blockEntity = block.newBlockEntity(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
    }
    /**
     * An empty position throws NullPointerException here, unlike Minecraft, whose removeBlock
     * takes an isMoving flag and returns a boolean.
     */
    public void removeBlock(BlockPos pos) { blocks.remove(pos).onRemove(this, pos); blockEntities.remove(pos); }
}
