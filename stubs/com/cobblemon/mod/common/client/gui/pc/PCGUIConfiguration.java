// Cobblemon stand-in.
package com.cobblemon.mod.common.client.gui.pc;
import com.cobblemon.mod.common.pokemon.Pokemon;
import kotlin.Unit;
import kotlin.jvm.functions.*;
public record PCGUIConfiguration(Function1<PCGUI, Unit> onClose, Function3<PCGUI, Integer, Pokemon, Unit> selectPokemon, boolean showParty, Function1<Pokemon, Boolean> canSelect) {}
