// Replacement for Goety.
package com.Polarice3.Goety.utils;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.Entity;

public class ModDamageSource {
    public static final ResourceKey<DamageSource> SWORD = DamageSources.type("goety", "sword");

    public static DamageSource sword(Entity direct, Entity causing) { return new DamageSource(SWORD, causing); }
    public static boolean physicalAttacks(DamageSource source) {
        return source.is(DamageSources.MOB_ATTACK) || source.is(DamageTypeTags.IS_PROJECTILE) || source.is(SWORD);
    }
}
