// Minecraft stand-in.
package net.minecraft.core.registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
public class Registries {
    public static ResourceKey<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "block_entity_type"));
}
