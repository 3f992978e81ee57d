// Create stand-in.
package com.simibubi.create.api.stress;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.Block;
public class BlockStressValues {
    public static BlockValues CAPACITIES = new BlockValues();
    public static Map<Block, Integer> GENERATOR_SPEEDS = new HashMap<>();
    public static Consumer<Block> setGeneratorSpeed(int speed) { return block -> GENERATOR_SPEEDS.put(block, speed); }
    public static class BlockValues extends HashMap<Block, DoubleSupplier> {
        public void register(Block block, DoubleSupplier value) { put(block, value); }
    }
}
