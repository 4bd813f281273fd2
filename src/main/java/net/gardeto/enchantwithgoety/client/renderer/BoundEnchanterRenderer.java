/*
 * Draws the bound enchanter mob on the client with the enchanter model layer baked from the
 * enchantwithmob layer definitions and a 0.5 shadow radius. The constructor stacks a glow layer
 * and an armor layer on the base model. setupRotations tilts the body while the entity swims, and
 * getTextureLocation swaps to a casting skin while a spell is being cast.
 */
package net.gardeto.enchantwithgoety.client.renderer;

import bagu_chan.bagus_lib.client.layer.CustomArmorLayer;

import baguchi.enchantwithmob.client.ModModelLayers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.gardeto.enchantwithgoety.EnchantWithGoetyMod;
import net.gardeto.enchantwithgoety.entity.BoundEnchanterEntity;
import net.gardeto.enchantwithgoety.model.BoundEnchanterModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class BoundEnchanterRenderer<T extends BoundEnchanterEntity> extends MobRenderer<T, BoundEnchanterModel<T>> {
    private final ResourceLocation TEXTURE = EnchantWithGoetyMod.location("textures/entities/bound_enchanter.png");
    private final ResourceLocation CASTING = EnchantWithGoetyMod.location("textures/entities/bound_enchanter_casting.png");
    private static final ResourceLocation GLOW = ResourceLocation.fromNamespaceAndPath("enchantwithmob", "textures/entity/enchanter_clothed_glow.png");
    /**
     * Created once and shared by every instance; the eyes render type is the one vanilla uses for
     * glowing overlays.
     */
    private static final RenderType GLOW_TYPE = RenderType.eyes(GLOW);

    public BoundEnchanterRenderer(EntityRendererProvider.Context context) {
        super(context, new BoundEnchanterModel<>(context.bakeLayer(ModModelLayers.ENCHANTER)), 0.5F);
        this.addLayer(new EyesLayer<T, BoundEnchanterModel<T>>(this) {
            @Override
            public RenderType renderType() {
                return GLOW_TYPE;
            }
        });
        this.addLayer(new CustomArmorLayer(this, context));
    }

    @Override
    protected void setupRotations(T pEntityLiving, PoseStack pMatrixStack, float pAgeInTicks, float pRotationYaw, float pPartialTicks, float scale) {
        super.setupRotations(pEntityLiving, pMatrixStack, pAgeInTicks, pRotationYaw, pPartialTicks, scale);
        // f runs from 0 when not swimming to 1 when fully swimming, smoothed by the partial tick.
        float f = pEntityLiving.getSwimAmount(pPartialTicks);
        if (f > 0.0F) {
            // The extra pitch blends from the current pitch toward -10 minus that pitch. For
            // example, xRot 30 with f 0.5 gives 30 + 0.5 × (-40 - 30) = -5 degrees, and with f 1
            // gives -40.
            pMatrixStack.mulPose(Axis.XP.rotationDegrees(Mth.lerp(f, pEntityLiving.getXRot(), -10.0F - pEntityLiving.getXRot())));
        }
    }

    @Override
    public ResourceLocation getTextureLocation(BoundEnchanterEntity entity) {
        // Only the base skin changes here; the glow layer draws the same overlay whether or not
        // the entity is casting.
        if (entity.isCastingSpell()) return CASTING;
        return TEXTURE;
    }
}
