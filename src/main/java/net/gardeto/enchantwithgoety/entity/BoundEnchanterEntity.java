/*
 * A variant of the enchanter servant that keeps its spell loop but takes health, armor, damage,
 * follow range and ally cap from the bound_enchanter config values. Its static createAttributes
 * hides the parent's, so each entity type must be given its own class's builder.
 */
package net.gardeto.enchantwithgoety.entity;

import net.gardeto.enchantwithgoety.configuration.EWGConfiguration;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class BoundEnchanterEntity extends EnchanterServantEntity {
    public BoundEnchanterEntity(EntityType<? extends BoundEnchanterEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createAttributes(EWGConfiguration.BOUND_ENCHANTER_HEALTH, EWGConfiguration.BOUND_ENCHANTER_ARMOR,
                EWGConfiguration.BOUND_ENCHANTER_DAMAGE, EWGConfiguration.BOUND_ENCHANTER_FOLLOW_RANGE);
    }

    /**
     * This is read again on each search, so a config reload changes live mobs. Test n expects a
     * configured 0 to read back as 1.
     */
    @Override
    protected int getEnchantedAlliesCap() {
        return EWGConfiguration.get(EWGConfiguration.BOUND_ENCHANTER_ENCHANT_CAP);
    }
}
