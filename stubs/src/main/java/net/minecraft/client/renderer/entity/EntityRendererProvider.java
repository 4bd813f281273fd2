// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public interface EntityRendererProvider<T extends Mob> {
    MobRenderer<T, ?> create(Context context);

    class Context {
        /**
         * Takes a plain ResourceLocation and returns a new empty part; Minecraft's takes a
         * ModelLayerLocation and bakes that layer.
         */
        public ModelPart bakeLayer(ResourceLocation layer) { return new ModelPart(); }
    }
}
