// Minecraft stand-in.
package net.minecraft.client;
import net.minecraft.world.entity.player.Player;
public class Minecraft {
    static Minecraft INSTANCE = new Minecraft();
    public Player player;
    public Object screen;
    public static Minecraft getInstance() { return INSTANCE; }
    public void setScreen(Object screen) { this.screen = screen; }
}
