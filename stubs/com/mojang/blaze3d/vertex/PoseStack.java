// Mojang stand-in.
package com.mojang.blaze3d.vertex;
import java.util.*;
public class PoseStack {
    /**
     * Holds step labels as text, unlike Minecraft's PoseStack, which holds transformation
     * matrices.
     */
    public List<String> steps = new ArrayList<>();
}
