// Replacement for Bagus Lib; the stand-in's mobs wear no armor.
package bagu_chan.bagus_lib.client.layer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.Mob;

public class CustomArmorLayer<T extends Mob, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public CustomArmorLayer(MobRenderer<T, M> parent, EntityRendererProvider.Context context) { super(parent); }
}
