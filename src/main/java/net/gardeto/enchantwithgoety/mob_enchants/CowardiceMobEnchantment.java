/*
 * Raises the damage dealt by a mob with COWARDICE, but only while that attacker is itself at full
 * health. The event-bus handler reads the incoming amount and checks for the server side, a living
 * attacker, the capability and the enchant. It then raises the amount by 10% per effective level
 * and writes it back. Enchantability is fixed at 20 to 40.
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
public class CowardiceMobEnchantment extends MobEnchant {

    public CowardiceMobEnchantment(Properties properties) {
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

        float finalDamage = event.getAmount();

        if (attacker instanceof LivingEntity livingAttacker && !target.level().isClientSide) {
            if (livingAttacker instanceof IEnchantCap enchantCap) {
                if (enchantCap.getEnchantCap().hasEnchant() && MobEnchantUtils.findMobEnchantFromHandler(enchantCap.getEnchantCap().getMobEnchants(), EnchantWithGoetyModMobEnchantments.COWARDICE.getKey())) {

                    // The stored level is shifted up by one, so level 1 already gives a 20% bonus
                    // rather than 10%.
                    int cowardiceEnchantLevel = MobEnchantUtils.getMobEnchantLevelFromHandler(enchantCap.getEnchantCap().getMobEnchants(), EnchantWithGoetyModMobEnchantments.COWARDICE.getKey()) + 1;
                    // Bonus damage only while the attacker is at full health
                    if (livingAttacker.getHealth() < livingAttacker.getMaxHealth()) {
                        return;
                    }
                    else {
                        // At level 2, the effective level is 3, so 8 damage grows by 8 * 0.3 = 2.4
                        // to 10.4. finalDamage is a local float, so only the setAmount call
                        // changes the hit.
                        finalDamage += (finalDamage * (0.1F * cowardiceEnchantLevel));
                        event.setAmount(finalDamage);
                    }
                }
            }
        }
    }
}
