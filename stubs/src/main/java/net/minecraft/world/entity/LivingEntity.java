// Stand-in for Minecraft: health, attributes, effects, damage through NeoForge's events.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<String, MobEffectInstance> effects = new HashMap<>();
    private float health;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = type.attributes;
        health = getMaxHealth();
    }

    public double getAttributeValue(String attribute) { return attributes.getValue(attribute); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }
    public void heal(float amount) { if (isAlive()) setHealth(health + amount); }
    public boolean isAlive() { return health > 0.0F; }

    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive()) return false;
        float damage = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount)).getAmount();
        float armor = (float) getAttributeValue(Attributes.ARMOR);
        // Matches Minecraft's armor reduction only with toughness 0, and no source bypasses armor
        // here.
        damage *= 1.0F - Math.min(20.0F, Math.max(armor / 5.0F, armor - damage / 2.0F)) / 25.0F;
        damage = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, damage)).getNewDamage();
        if (damage <= 0.0F) return false;
        setHealth(health - damage);
        return true;
    }
    /**
     * Always replaces an effect of that name; Minecraft merges it with the current one.
     */
    public boolean addEffect(MobEffectInstance effect, Entity source) { return effects.put(effect.getEffect(), effect) != effect; }
    public MobEffectInstance getEffect(String effect) { return effects.get(effect); }
    public float getSwimAmount(float partialTicks) { return 0.0F; }
}
