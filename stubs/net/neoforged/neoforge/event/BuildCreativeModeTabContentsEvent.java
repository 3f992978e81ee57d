// NeoForge stand-in.
package net.neoforged.neoforge.event;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
public class BuildCreativeModeTabContentsEvent {
    ResourceKey<?> tabKey;
    public List<BlockItem> items = new ArrayList<>();
    public BuildCreativeModeTabContentsEvent(ResourceKey<?> tabKey) { this.tabKey = tabKey; }
    public ResourceKey<?> getTabKey() { return tabKey; }
    public void accept(Supplier<? extends BlockItem> item) { items.add(item.get()); }
}
