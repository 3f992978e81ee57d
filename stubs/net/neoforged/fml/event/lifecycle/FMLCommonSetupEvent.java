// NeoForge stand-in.
package net.neoforged.fml.event.lifecycle;
public class FMLCommonSetupEvent {
    /**
     * The work runs at once, unlike NeoForge, which queues it to run later.
     */
    public void enqueueWork(Runnable work) { work.run(); }
}
