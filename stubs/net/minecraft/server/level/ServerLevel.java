// Minecraft stand-in.
package net.minecraft.server.level;
import java.util.UUID;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
public class ServerLevel extends Level {
    public HolderLookup.Provider registryAccess() { return new HolderLookup.Provider() {}; }
    public ResourceKey<Level> dimension() { return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "overworld")); }
    public Entity getEntity(UUID id) { return entities.get(id); }
    public boolean addFreshEntity(Entity entity) { return entities.putIfAbsent(entity.getUUID(), entity) == null; }
}
