// Stand-in for Minecraft: draws nothing, but runs setupRotations and each layer.
package net.minecraft.client.renderer.entity;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> {
    private final M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
    public M getModel() { return model; }
    public abstract ResourceLocation getTextureLocation(T entity);
    public void addLayer(RenderLayer<T, M> layer) { layers.add(layer); }
    protected void setupRotations(T entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks, float scale) {
    }
    public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int light) {
        // Passes age 0 and the given yaw; Minecraft passes ticks lived plus partialTicks and the
        // interpolated body yaw.
        setupRotations(entity, poseStack, 0.0F, entityYaw, partialTicks, 1.0F);
        layers.forEach(layer -> layer.render(poseStack, bufferSource, light, entity, 0.0F, 0.0F, partialTicks, 0.0F, 0.0F, 0.0F));
    }
}
