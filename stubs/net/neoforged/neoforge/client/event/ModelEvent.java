// NeoForge stand-in.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.resources.model.ModelResourceLocation;
public interface ModelEvent {
    class RegisterAdditional {
        public Set<ModelResourceLocation> models = new HashSet<>();
        public void register(ModelResourceLocation model) { models.add(model); }
    }
}
