// Cobblemon stand-in.
package com.cobblemon.mod.common.entity.pokemon;
import com.cobblemon.mod.common.pokemon.Pokemon;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public class PokemonEntity extends LivingEntity {
    public PokemonEntity(Level level, Pokemon pokemon, EntityType<PokemonEntity> type) {
        super(type, level);
        pokemon.entity = this;
    }
    /**
     * Plain string keys here, unlike Cobblemon, whose MOVING and POSE_TYPE are synched-data
     * accessors.
     */
    public static String getMOVING() { return "moving"; }
    public static String getPOSE_TYPE() { return "pose_type"; }
    public void setEnablePoseTypeRecalculation(boolean enabled) {}
    public void setPokemonWalking(boolean walking) {}
}
