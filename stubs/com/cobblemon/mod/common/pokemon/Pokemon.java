// Cobblemon stand-in.
package com.cobblemon.mod.common.pokemon;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import java.util.UUID;
import net.minecraft.network.chat.Component;
public class Pokemon {
    UUID uuid = UUID.randomUUID();
    String name;
    public int speed, currentHealth;
    public PokemonEntity entity;
    UUID tetheringId;
    public Pokemon(String name, int speed, int currentHealth) {
        this.name = name;
        this.speed = speed;
        this.currentHealth = currentHealth;
    }
    public UUID getUuid() { return uuid; }
    /**
     * A field the tests set directly, unlike Cobblemon, which computes speed from stats, level and
     * nature.
     */
    public int getSpeed() { return speed; }
    public boolean isFainted() { return currentHealth <= 0; }
    public UUID getTetheringId() { return tetheringId; }
    public void setTetheringId(UUID tetheringId) { this.tetheringId = tetheringId; }
    public PokemonEntity getEntity() { return entity != null && entity.isAlive() ? entity : null; }
    public void recall() { if (entity != null) entity.discard(); }
    public Component getDisplayName(boolean showTitle) { return Component.translatable(name); }
}
