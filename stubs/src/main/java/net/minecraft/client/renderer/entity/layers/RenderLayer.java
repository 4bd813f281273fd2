// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Mob;

public abstract class RenderLayer<T extends Mob, M extends EntityModel<T>> {
    private final MobRenderer<T, M> parent;

    public RenderLayer(MobRenderer<T, M> parent) { this.parent = parent; }
    public M getParentModel() { return parent.getModel(); }
    /**
     * Empty here, so a layer that does not override it draws nothing; in Minecraft this method is
     * abstract.
     */
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
