// Create stand-in.
package com.simibubi.create;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import net.minecraft.resources.ResourceLocation;
public class AllPartialModels {
    public static PartialModel BELT_PULLEY = PartialModel.of(ResourceLocation.fromNamespaceAndPath("create", "block/belt_pulley"));
}
