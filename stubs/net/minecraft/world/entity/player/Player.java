// Minecraft stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
public class Player extends LivingEntity {
    public List<Component> messages = new ArrayList<>();
    public Player(Level level) { super(null, level); }
    /**
     * Collects messages in a list instead of showing or sending them as Minecraft does.
     */
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
}
