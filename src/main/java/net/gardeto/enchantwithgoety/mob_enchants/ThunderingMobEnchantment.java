/*
 * A mob enchant whose bearer's physical hits hurt the victim's nearby enemies with lightning. The
 * static handler listens to LivingIncomingDamageEvent on the game bus, which fires before armor
 * and other reductions, so a hit later reduced to zero still triggers it. It reads the THUNDERING
 * level, then hurts every living entity within 3 blocks of the victim for 2 damage per level. The
 * attacker, the victim and the attacker's allies are left out.
 */
package net.gardeto.enchantwithgoety.mob_enchants;

import baguchi.enchantwithmob.api.IEnchantCap;
import baguchi.enchantwithmob.mobenchant.MobEnchant;
import baguchi.enchantwithmob.utils.MobEnchantUtils;

import com.Polarice3.Goety.utils.MobUtil;
import com.Polarice3.Goety.utils.ModDamageSource;

import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModMobEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber(modid = "enchant_with_goety")
public class ThunderingMobEnchantment extends MobEnchant {

    public ThunderingMobEnchantment(Properties properties) {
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
     * A physical hit strikes everything near the victim but the attacker's side with lightning.
     */
    @SubscribeEvent
    public static void DamageEvents(LivingIncomingDamageEvent event) {
        final LivingEntity target = event.getEntity();
        final Entity attacker = event.getSource().getEntity();

        if (attacker instanceof LivingEntity livingAttacker && !target.level().isClientSide) {
            if (livingAttacker instanceof IEnchantCap enchantCap) {
                if (enchantCap.getEnchantCap().hasEnchant() && MobEnchantUtils.findMobEnchantFromHandler(enchantCap.getEnchantCap().getMobEnchants(), EnchantWithGoetyModMobEnchantments.THUNDERING.getKey())) {

                    // The level is read once per hit. At level 2 each strike deals 4.
                    final int amp = MobEnchantUtils.getMobEnchantLevelFromHandler(enchantCap.getEnchantCap().getMobEnchants(), EnchantWithGoetyModMobEnchantments.THUNDERING.getKey());
                    // Lightning has no attacker, so these strikes never set off another one.
                    if (ModDamageSource.physicalAttacks(event.getSource())) {
                        // The box is grown by 3 on every side of the victim's box, not the
                        // attacker's, so a mob near the attacker but far from the victim is
                        // missed.
                        for (LivingEntity livingEntity : target.level().getEntitiesOfClass(LivingEntity.class, target.getBoundingBox().inflate(3.0D))) {
                            // The victim takes only the original hit. In test k a level-2 hit of 1
                            // leaves the victim at 19 and an unowned bystander at 20 - 4 = 16,
                            // while the player's other servant stays at 20.
                            if (livingEntity != livingAttacker && livingEntity != target && !MobUtil.areAllies(livingAttacker, livingEntity)) {
                                livingEntity.hurt(livingEntity.damageSources().lightningBolt(), 2.0F * amp);
                            }
                        }
                    }
                }
            }
        }
    }
}
