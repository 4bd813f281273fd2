/*
 * A client entity model that draws a baked part tree as given, with no animation. setupAnim is
 * empty, so the parts keep the poses from their layer definition whatever the entity does.
 * renderToBuffer passes the pose, light, overlay and packed color straight to the root part.
 */
package net.gardeto.enchantwithgoety.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.gardeto.enchantwithgoety.entity.EnchanterServantEntity;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;

public class EnchanterServantModel<T extends EnchanterServantEntity> extends EntityModel<T> {
    private final ModelPart root;

    public EnchanterServantModel(ModelPart root) {
        this.root = root;
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, int color) {
        root.render(poseStack, buffer, light, overlay, color);
    }
}
