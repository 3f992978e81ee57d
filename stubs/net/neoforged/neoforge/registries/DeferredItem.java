// NeoForge stand-in.
package net.neoforged.neoforge.registries;
import java.util.function.Supplier;
import net.minecraft.world.item.BlockItem;
public class DeferredItem<I extends BlockItem> extends DeferredHolder<BlockItem, I> {
    DeferredItem(Supplier<? extends I> factory) { super(factory); }
}
