// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

public class ModelPart {
    /**
     * Draws nothing in this stub, unlike Minecraft, where it writes the part's cubes and children
     * to the buffer.
     */
    public void render(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, int color) {
    }
}
