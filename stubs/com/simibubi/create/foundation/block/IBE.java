// Create stand-in.
package com.simibubi.create.foundation.block;
import com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public interface IBE<T extends BlockEntity> extends EntityBlock {
    Class<T> getBlockEntityClass();
    BlockEntityType<? extends T> getBlockEntityType();
    default BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return getBlockEntityType().create(pos, state); }
    static void onRemove(BlockState state, Level level, BlockPos pos) {
        // Only destroy runs here; Create's version then also removes the block entity from the
        // level.
        if (level.getBlockEntity(pos) instanceof GeneratingKineticBlockEntity blockEntity) blockEntity.destroy();
    }
}
