// Cobblemon stand-in.
package com.cobblemon.mod.common.client.storage;
import com.cobblemon.mod.common.pokemon.Pokemon;
import java.util.List;
public record ClientPC(List<Pokemon> pokemon) {}
