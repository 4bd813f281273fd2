/*
 * A mob enchant that makes anything its bearer damages glow. The static handler is found on the
 * game bus through EventBusSubscriber and runs for every LivingDamageEvent.Pre. It looks up the
 * RADIANCE level in the attacker's enchant map and applies Glowing for 100 ticks per level.
 * Enchantability is fixed at 20 to 40 whatever the level.
 */
package net.gardeto.enchantwithgoety.mob_enchants;

import baguchi.enchantwithmob.api.IEnchantCap;
import baguchi.enchantwithmob.mobenchant.MobEnchant;
import baguchi.enchantwithmob.utils.MobEnchantUtils;

import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModMobEnchantments;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "enchant_with_goety")
public class RadianceMobEnchantment extends MobEnchant {

    public RadianceMobEnchantment(Properties properties) {
        super(properties);
    }

    @Override
    public int getMinEnchantability(int enchantmentLevel) {
        return 20;
    }

    @Override
    public int getMaxEnchantability(int enchantmentLevel) {
        return 40;
    }

    /**
     * A landed hit makes the victim glow for 5 seconds a level.
     */
    @SubscribeEvent
    public static void DamageEvents(LivingDamageEvent.Pre event) {
        final LivingEntity target = event.getEntity();
        // getEntity gives the responsible entity, so for a projectile hit this is the shooter, not
        // the projectile.
        final Entity attacker = event.getSource().getEntity();

        // Runs after reductions, so hits reduced to zero do nothing.
        if (attacker instanceof LivingEntity livingAttacker && !target.level().isClientSide && event.getNewDamage() > 0.0F) {
            if (livingAttacker instanceof IEnchantCap enchantCap) {
                // hasEnchant is checked first to skip the map lookup. A bearer with only other mob
                // enchants gets no glow.
                if (enchantCap.getEnchantCap().hasEnchant() && MobEnchantUtils.findMobEnchantFromHandler(enchantCap.getEnchantCap().getMobEnchants(), EnchantWithGoetyModMobEnchantments.RADIANCE.getKey())) {

                    int radianceEnchantLevel = MobEnchantUtils.getMobEnchantLevelFromHandler(enchantCap.getEnchantCap().getMobEnchants(), EnchantWithGoetyModMobEnchantments.RADIANCE.getKey());
                    // Example: level 2 gives 200 ticks, which is 10 seconds and what test j
                    // checks, at amplifier 0 with the attacker named as source. If the target
                    // already glows for longer at the same amplifier, the longer effect is kept.
                    target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 100 * radianceEnchantLevel, 0), attacker);
                }
            }
        }
    }
}
