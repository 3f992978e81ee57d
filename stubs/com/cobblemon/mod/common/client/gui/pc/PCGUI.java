// Cobblemon stand-in.
package com.cobblemon.mod.common.client.gui.pc;
import com.cobblemon.mod.common.client.storage.ClientPC;
import java.util.*;
import net.minecraft.client.Minecraft;
public record PCGUI(ClientPC pc, Object party, PCGUIConfiguration configuration, int openOnBox, Set<UUID> unseen) {
    public void click(int slot) {
        var pokemon = pc.pokemon().get(slot);
        if (configuration.canSelect().invoke(pokemon)) configuration.selectPokemon().invoke(this, slot, pokemon);
    }
    public void closeNormally(boolean unlink) { Minecraft.getInstance().setScreen(null); }
}
