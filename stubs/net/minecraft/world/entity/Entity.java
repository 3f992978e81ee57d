// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
public class Entity {
    UUID uuid = UUID.randomUUID();
    Level level;
    SynchedEntityData entityData = new SynchedEntityData();
    Vec3 position;
    public float yRot;
    public boolean noAi, invulnerable, persistenceRequired, removed;
    public Entity(EntityType<?> type, Level level) { this.level = level; }
    public UUID getUUID() { return uuid; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void setYRot(float yRot) { this.yRot = yRot; }
    /**
     * Body and head rotation, motion and dimension refresh are ignored here; in Minecraft they
     * change the entity.
     */
    public void setYBodyRot(float yRot) {}
    public void setYHeadRot(float yRot) {}
    public void setDeltaMovement(double x, double y, double z) {}
    public void refreshDimensions() {}
    public void setNoAi(boolean noAi) { this.noAi = noAi; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void setPersistenceRequired() { persistenceRequired = true; }
    public SynchedEntityData getEntityData() { return entityData; }
    public boolean isAlive() { return !removed; }
    public void discard() { removed = true; level.entities.remove(uuid); }
}
