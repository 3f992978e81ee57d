// Create stand-in.
package com.simibubi.create.content.kinetics.base;
import com.simibubi.create.foundation.block.IBE;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
public abstract class HorizontalKineticBlock extends Block {
    public static Property<Direction> HORIZONTAL_FACING = new Property<>("facing");
    public HorizontalKineticBlock(Properties properties) { super(properties); }
    public abstract Direction.Axis getRotationAxis(BlockState state);
    public abstract boolean hasShaftTowards(LevelReader level, BlockPos pos, BlockState state, Direction face);
    /**
     * Always reaches removal here, unlike Create, which skips it when the new state keeps the same
     * block and a block entity.
     */
    protected void onRemove(BlockState state, Level level, BlockPos pos) { IBE.onRemove(state, level, pos); }
}
