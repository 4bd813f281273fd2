/*
 * Raises the damage a mob with COMMITTED deals, in proportion to how much health its victim is
 * missing. The static handler is registered on the event bus by the annotation and sees every
 * LivingIncomingDamageEvent. It acts only on the server, when the source's entity is a living
 * entity with the enchant capability and COMMITTED present. Enchantability is a fixed 20 to 40
 * whatever the level.
 */
package net.gardeto.enchantwithgoety.mob_enchants;

import baguchi.enchantwithmob.api.IEnchantCap;
import baguchi.enchantwithmob.mobenchant.MobEnchant;
import baguchi.enchantwithmob.utils.MobEnchantUtils;

import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModMobEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber(modid = "enchant_with_goety")
public class CommittedMobEnchantment extends MobEnchant {

    public CommittedMobEnchantment(Properties properties) {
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

    @SubscribeEvent
    public static void DamageEvents(LivingIncomingDamageEvent event) {
        final LivingEntity target = event.getEntity();
        final Entity attacker = event.getSource().getEntity();

        final float originalDamage = event.getAmount();

        // Client-side events are skipped, so the amount is changed only on the server level.
        if (attacker instanceof LivingEntity livingAttacker && !target.level().isClientSide) {
            if (livingAttacker instanceof IEnchantCap enchantCap) {
                if (enchantCap.getEnchantCap().hasEnchant() && MobEnchantUtils.findMobEnchantFromHandler(enchantCap.getEnchantCap().getMobEnchants(), EnchantWithGoetyModMobEnchantments.COMMITTED.getKey())) {

                    int committedEnchantLevel = MobEnchantUtils.getMobEnchantLevelFromHandler(enchantCap.getEnchantCap().getMobEnchants(), EnchantWithGoetyModMobEnchantments.COMMITTED.getKey());
                    // A victim at or above full health takes unchanged damage, which also keeps
                    // the missing-health factor from going negative.
                    if (target.getHealth() >= target.getMaxHealth()) {
                        return;
                    }
                    // The more health the victim is missing, the closer the bonus gets to the full multiplier
                    float victimRemainingHealth = target.getHealth() / target.getMaxHealth();
                    // Level 2 gives a multiplier of 1.75, so a victim at 40% health takes 1 + 0.75
                    // * 0.6 = 1.45 times the damage: 10 becomes 14.5.
                    float extraDamageMultiplier = 1.25F + 0.25F * committedEnchantLevel;
                    event.setAmount(originalDamage * (1.0F + ((extraDamageMultiplier - 1.0F) * (1.0F - victimRemainingHealth))));
                }
            }
        }
    }
}
