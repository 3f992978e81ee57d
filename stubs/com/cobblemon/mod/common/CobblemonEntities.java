// Cobblemon stand-in.
package com.cobblemon.mod.common;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import net.minecraft.world.entity.EntityType;
public class CobblemonEntities {
    public static EntityType<PokemonEntity> POKEMON = new EntityType<>();
}
