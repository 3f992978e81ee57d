// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
public class BlockState {
    Block block;
    Map<Property<?>, Object> values = new HashMap<>();
    public BlockState(Block block) { this.block = block; }
    public Block getBlock() { return block; }
    /**
     * An unset property gives null here, where Minecraft throws IllegalArgumentException.
     */
    public <T> T getValue(Property<T> property) { return (T) values.get(property); }
    public <T> BlockState setValue(Property<T> property, T value) {
        BlockState copy = new BlockState(block);
        copy.values.putAll(values);
        copy.values.put(property, value);
        return copy;
    }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) { return block.useWithoutItem(this, level, hitResult.blockPos(), player, hitResult); }
    public void onRemove(Level level, BlockPos pos) { block.onRemove(this, level, pos); }
}
