/*
 * Draws the enchanter servant mob on the client with the enchanter model layer from
 * enchantwithmob. A non-hostile servant gets this mod's own skin and glow only when the
 * enchanter_servant_texture option is on. A hostile servant, or any servant while the option is
 * off, falls back to the enchantwithmob enchanter skin and glow. The glow layer and
 * getTextureLocation test the same condition, so the base texture and the glow come from the same
 * set.
 */
package net.gardeto.enchantwithgoety.client.renderer;

import bagu_chan.bagus_lib.client.layer.CustomArmorLayer;

import baguchi.enchantwithmob.client.ModModelLayers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.gardeto.enchantwithgoety.EnchantWithGoetyMod;
import net.gardeto.enchantwithgoety.configuration.EWGConfiguration;
import net.gardeto.enchantwithgoety.entity.EnchanterServantEntity;
import net.gardeto.enchantwithgoety.model.EnchanterServantModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class EnchanterServantRenderer<T extends EnchanterServantEntity> extends MobRenderer<T, EnchanterServantModel<T>> {
    private final ResourceLocation TEXTURE = EnchantWithGoetyMod.location("textures/entities/enchanter_servant.png");
    private final ResourceLocation ORIGINAL = ResourceLocation.fromNamespaceAndPath("enchantwithmob", "textures/entity/enchanter_clothed.png");
    private static final ResourceLocation GLOW = EnchantWithGoetyMod.location("textures/entities/enchanter_servant_glow.png");
    private static final ResourceLocation ORIGINAL_GLOW = ResourceLocation.fromNamespaceAndPath("enchantwithmob", "textures/entity/enchanter_clothed_glow.png");
    private static final RenderType GLOW_TYPE = RenderType.eyes(GLOW);
    private static final RenderType ORIGINAL_GLOW_TYPE = RenderType.eyes(ORIGINAL_GLOW);

    public EnchanterServantRenderer(EntityRendererProvider.Context context) {
        super(context, new EnchanterServantModel<>(context.bakeLayer(ModModelLayers.ENCHANTER)), 0.5F);
        // This is a plain RenderLayer rather than an EyesLayer, because the glow render type has
        // to be picked per entity on each frame instead of being fixed.
        this.addLayer(new RenderLayer<T, EnchanterServantModel<T>>(this) {
            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                VertexConsumer vertexConsumer;
                // This must stay in step with the test in getTextureLocation; if the two differ, a
                // servant's glow is drawn from the other skin's texture.
                if (!entity.isHostile() && EWGConfiguration.ENCHANTER_SERVANT_TEXTURE.get()) {
                    vertexConsumer = bufferSource.getBuffer(GLOW_TYPE);
                } else {
                    vertexConsumer = bufferSource.getBuffer(ORIGINAL_GLOW_TYPE);
                }
                // Redraws the whole parent model into the chosen glow buffer, passing the layer's
                // packed light and no damage-flash overlay.
                this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
            }
        });
        this.addLayer(new CustomArmorLayer(this, context));
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) {
        if (!entity.isHostile() && EWGConfiguration.ENCHANTER_SERVANT_TEXTURE.get()) return TEXTURE;
        return ORIGINAL;
    }
}
