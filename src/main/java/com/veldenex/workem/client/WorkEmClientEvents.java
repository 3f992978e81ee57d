/*
 * Registers, on the client only, the treadmill's block entity renderer and the standalone belt
 * model that renderer draws as a partial, each from its own event handler.
 */
package com.veldenex.workem.client;

import com.veldenex.workem.WorkEm;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;

/**
 * Client-only {@link EventBusSubscriber} that registers the Treadmill's
 * {@link TreadmillRenderer} for the {@code TREADMILL_BLOCK_ENTITY} type and the
 * standalone belt model.
 */
@EventBusSubscriber(modid = WorkEm.MOD_ID, value = Dist.CLIENT)
public final class WorkEmClientEvents {

    private WorkEmClientEvents() {
    }

    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference acts as the provider, so a renderer is built from each context
        // the event supplies.
        event.registerBlockEntityRenderer(WorkEm.TREADMILL_BLOCK_ENTITY.get(), TreadmillRenderer::new);
    }

    @SubscribeEvent
    public static void registerAdditionalModels(final ModelEvent.RegisterAdditional event) {
        // The belt model must be registered here so the renderer's partial lookup can find it.
        TreadmillRenderer.registerAdditionalModel(event);
    }
}
