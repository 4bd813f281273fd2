// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Mob;

public abstract class EyesLayer<T extends Mob, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public EyesLayer(MobRenderer<T, M> parent) { super(parent); }
    public abstract RenderType renderType();
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        getParentModel().renderToBuffer(poseStack, bufferSource.getBuffer(renderType()), 15728640, OverlayTexture.NO_OVERLAY);
    }
}
