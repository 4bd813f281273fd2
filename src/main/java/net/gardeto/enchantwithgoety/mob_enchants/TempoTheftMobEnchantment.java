/*
 * Applies to projectile hits dealt by a mob with TEMPO_THEFT. Each such hit slows the victim and
 * speeds up the attacker, with the same duration and amplifier for both, and plays a sound at the
 * victim. The handler runs on LivingDamageEvent.Pre on the server, and only when the pending
 * damage is positive, so shots reduced to nothing trigger nothing. The damage amount itself is
 * left unchanged. Enchantability runs from 35 to 78.
 */
package net.gardeto.enchantwithgoety.mob_enchants;

import baguchi.enchantwithmob.api.IEnchantCap;
import baguchi.enchantwithmob.mobenchant.MobEnchant;
import baguchi.enchantwithmob.utils.MobEnchantUtils;

import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModMobEnchantments;
import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModSounds;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "enchant_with_goety")
public class TempoTheftMobEnchantment extends MobEnchant {

    public TempoTheftMobEnchantment(Properties properties) {
        super(properties);
    }

    @Override
    public int getMinEnchantability(int enchantmentLevel) {
        return 35;
    }

    @Override
    public int getMaxEnchantability(int enchantmentLevel) {
        return getMinEnchantability(enchantmentLevel) + 43;
    }

    @SubscribeEvent
    public static void DamageEvents(LivingDamageEvent.Pre event) {
        final LivingEntity target = event.getEntity();
        // For projectile damage, the source's entity is the shooter rather than the projectile,
        // which is what lets the enchant capability check below find the mob.
        final Entity attacker = event.getSource().getEntity();

        final DamageSource damage = event.getSource();
        final float finalDamage = event.getNewDamage();

        if (attacker instanceof LivingEntity livingAttacker && !target.level().isClientSide && finalDamage > 0.0F) {
            if (livingAttacker instanceof IEnchantCap enchantCap) {
                if (enchantCap.getEnchantCap().hasEnchant() && MobEnchantUtils.findMobEnchantFromHandler(enchantCap.getEnchantCap().getMobEnchants(), EnchantWithGoetyModMobEnchantments.TEMPO_THEFT.getKey())) {

                    int tempoTheftEnchantLevel = MobEnchantUtils.getMobEnchantLevelFromHandler(enchantCap.getEnchantCap().getMobEnchants(), EnchantWithGoetyModMobEnchantments.TEMPO_THEFT.getKey()) - 1;
                    if (livingAttacker.level() instanceof ServerLevel serverLevel) {
                        // Only damage types in the projectile tag qualify, so melee hits from the
                        // same mob do nothing.
                        if (damage.is(DamageTypeTags.IS_PROJECTILE)) {
                            // Passing null as the player sends the sound to every nearby player.
                            // It plays at the victim's position, in the attacker's sound category.
                            livingAttacker.level().playSound(null, target, EnchantWithGoetyModSounds.TEMPO_THEFT.get(), attacker.getSoundSource(), 0.9F, 1.0F);
                            // 80 ticks is four seconds at 20 ticks per second. The attacker is
                            // credited as the source of the slowness, and the victim as the source
                            // of the speed.
                            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, tempoTheftEnchantLevel), attacker);
                            livingAttacker.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 80, tempoTheftEnchantLevel), target);
                        }
                    }
                }
            }
        }
    }
}
