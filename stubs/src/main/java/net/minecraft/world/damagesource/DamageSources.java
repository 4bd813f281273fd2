// Stand-in for Minecraft, with its damage type keys.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class DamageSources {
    public static final ResourceKey<DamageSource> MOB_ATTACK = type("minecraft", "mob_attack");
    public static final ResourceKey<DamageSource> MOB_PROJECTILE = type("minecraft", "mob_projectile");
    public static final ResourceKey<DamageSource> LIGHTNING_BOLT = type("minecraft", "lightning_bolt");

    public static ResourceKey<DamageSource> type(String namespace, String name) { return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath(namespace, name)); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(MOB_ATTACK, mob); }
    /**
     * Drops the projectile; Minecraft's source keeps it as the direct entity, the thrower as
     * cause.
     */
    public DamageSource mobProjectile(Entity projectile, LivingEntity thrower) { return new DamageSource(MOB_PROJECTILE, thrower); }
    public DamageSource lightningBolt() { return new DamageSource(LIGHTNING_BOLT, null); }
}
