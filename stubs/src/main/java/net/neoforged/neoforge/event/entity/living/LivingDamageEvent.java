// Stand-in for NeoForge; also the base of LivingIncomingDamageEvent here.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public abstract class LivingDamageEvent extends Event {
    private final LivingEntity entity;
    private final DamageSource source;
    /**
     * One field backs both Pre's new damage and LivingIncomingDamageEvent's amount, where NeoForge
     * keeps damage in a DamageContainer.
     */
    float amount;

    LivingDamageEvent(LivingEntity entity, DamageSource source, float amount) {
        this.entity = entity;
        this.source = source;
        this.amount = amount;
    }
    public LivingEntity getEntity() { return entity; }
    public DamageSource getSource() { return source; }

    public static class Pre extends LivingDamageEvent {
        public Pre(LivingEntity entity, DamageSource source, float damage) { super(entity, source, damage); }
        public float getNewDamage() { return amount; }
        public void setNewDamage(float damage) { amount = damage; }
    }
}
