// NeoForge stand-in.
package net.neoforged.bus.api;
import java.util.*;
import java.util.function.Consumer;
public class IEventBus {
    List<Consumer<Object>> listeners = new ArrayList<>();
    public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }
    /**
     * Every listener gets each event and a ClassCastException is swallowed, unlike NeoForge, which
     * dispatches by event type.
     */
    public void post(Object event) {
        for (Consumer<Object> listener : listeners)
            try {
                listener.accept(event);
            } catch (ClassCastException e) {}
    }
}
