/*
 * Turns damage taken by a mob with HEAL_ALLIES into healing for its wounded allies nearby. Unlike
 * the attacker-based handlers, this one keys on the victim. It listens to LivingDamageEvent.Pre
 * and reads the pending amount from getNewDamage. Each ally in range, other than the victim, that
 * is below max health is healed by a level-based fraction of that amount and gets a burst of heart
 * particles on the server. Enchantability runs from 30 to 60.
 */
package net.gardeto.enchantwithgoety.mob_enchants;

import baguchi.enchantwithmob.api.IEnchantCap;
import baguchi.enchantwithmob.mobenchant.MobEnchant;
import baguchi.enchantwithmob.utils.MobEnchantUtils;

import com.Polarice3.Goety.utils.MobUtil;

import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModMobEnchantments;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "enchant_with_goety")
public class HealAlliesMobEnchantment extends MobEnchant {

    public HealAlliesMobEnchantment(Properties properties) {
        super(properties);
    }

    @Override
    public int getMinEnchantability(int enchantmentLevel) {
        return 30;
    }

    @Override
    public int getMaxEnchantability(int enchantmentLevel) {
        return getMinEnchantability(enchantmentLevel) + 30;
    }

    @SubscribeEvent
    public static void DamageEvents(LivingDamageEvent.Pre event) {
        final LivingEntity target = event.getEntity();

        final float finalDamage = event.getNewDamage();

        // If the victim has the heal allies mob enchant
        if (!target.level().isClientSide && finalDamage > 0.0F) {
            if (target instanceof IEnchantCap enchantCap) {
                if (enchantCap.getEnchantCap().hasEnchant() && MobEnchantUtils.findMobEnchantFromHandler(enchantCap.getEnchantCap().getMobEnchants(), EnchantWithGoetyModMobEnchantments.HEAL_ALLIES.getKey())) {
                    final int amp = MobEnchantUtils.getMobEnchantLevelFromHandler(enchantCap.getEnchantCap().getMobEnchants(), EnchantWithGoetyModMobEnchantments.HEAL_ALLIES.getKey());
                    // The fraction is 0.25 per level, capped at 1. With 8 damage, level 3 heals
                    // each ally 6, and level 4 or higher heals the full 8.
                    final float heal = Math.min(0.25F * amp, 1F);
                    // The search box is the victim's bounding box grown by 60 on every axis, so it
                    // is a cube, not a sphere. It also contains the victim, hence the exclusion
                    // below.
                    for (LivingEntity livingEntity : target.level().getEntitiesOfClass(LivingEntity.class, target.getBoundingBox().inflate(60))) {
                        // Allies already at or above max health are skipped, so they get neither
                        // healing nor particles.
                        if (MobUtil.areAllies(target, livingEntity) && livingEntity != target && !(livingEntity.getHealth() >= livingEntity.getMaxHealth())) {
                            livingEntity.heal(event.getNewDamage() * heal);
                            if (target.level() instanceof ServerLevel serverLevel) {
                                // The loop bound is evaluated again on every pass, each time
                                // drawing a new value from 10 to 19, so the particle count depends
                                // on those repeated draws.
                                for (int k = 0; k < serverLevel.getRandom().nextInt(10) + 10; ++k) {
                                    // With a count of 0, sendParticles treats (0, 1, 0) as a
                                    // direction and 1.0 as the speed, so each heart is launched
                                    // upward.
                                    serverLevel.sendParticles(ParticleTypes.HEART, livingEntity.getRandomX(1.5D), livingEntity.getRandomY(), livingEntity.getRandomZ(1.5D), 0, 0.0D, 1.0D, 0.0D, 1.0D);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
