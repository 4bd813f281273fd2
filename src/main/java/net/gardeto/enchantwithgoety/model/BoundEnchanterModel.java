/*
 * Reuses the servant model's rendering of its whole part tree, with the type narrowed to bound
 * enchanters so that a renderer for that type can be typed against it.
 */
package net.gardeto.enchantwithgoety.model;

import net.gardeto.enchantwithgoety.entity.BoundEnchanterEntity;
import net.minecraft.client.model.geom.ModelPart;

public class BoundEnchanterModel<T extends BoundEnchanterEntity> extends EnchanterServantModel<T> {
    public BoundEnchanterModel(ModelPart root) {
        super(root);
    }
}
