// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.*;
public class CreativeModeTabs {
    public static ResourceKey<?> FUNCTIONAL_BLOCKS = new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "functional_blocks"));
}
