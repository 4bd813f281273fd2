// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * Not cancellable here, unlike NeoForge's, which implements ICancellableEvent.
 */
public class LivingIncomingDamageEvent extends LivingDamageEvent {
    public LivingIncomingDamageEvent(LivingEntity entity, DamageSource source, float amount) { super(entity, source, amount); }
    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
}
