/*
 * When a mob with SWIRLING lands a physical hit, it also strikes other nearby non-allied living
 * entities around itself with a wind shockwave. The handler runs on LivingIncomingDamageEvent on
 * the server. It checks the attacker's capability and level, then filters the damage source with
 * Goety's physicalAttacks and the SWORD type. The original hit's amount is never changed; the
 * extra damage comes from separate hurt calls made inside the handler. Enchantability is fixed at
 * 20 to 40.
 */
package net.gardeto.enchantwithgoety.mob_enchants;

import baguchi.enchantwithmob.api.IEnchantCap;
import baguchi.enchantwithmob.mobenchant.MobEnchant;
import baguchi.enchantwithmob.utils.MobEnchantUtils;

import com.Polarice3.Goety.utils.ColorUtil;
import com.Polarice3.Goety.utils.MobUtil;
import com.Polarice3.Goety.utils.ModDamageSource;
import com.Polarice3.Goety.utils.ServerParticleUtil;

import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModMobEnchantments;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber(modid = "enchant_with_goety")
public class SwirlingMobEnchantment extends MobEnchant {

    public SwirlingMobEnchantment(Properties properties) {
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

        if (attacker instanceof LivingEntity livingAttacker && !target.level().isClientSide) {
            if (livingAttacker instanceof IEnchantCap enchantCap) {
                if (enchantCap.getEnchantCap().hasEnchant() && MobEnchantUtils.findMobEnchantFromHandler(enchantCap.getEnchantCap().getMobEnchants(), EnchantWithGoetyModMobEnchantments.SWIRLING.getKey())) {

                    final int amp = MobEnchantUtils.getMobEnchantLevelFromHandler(enchantCap.getEnchantCap().getMobEnchants(), EnchantWithGoetyModMobEnchantments.SWIRLING.getKey());
                    // Sword damage is excluded so the swirl's own hits don't trigger another swirl
                    if (ModDamageSource.physicalAttacks(event.getSource()) && !event.getSource().is(ModDamageSource.SWORD)) {
                        // amp is divided by a float, so odd levels keep the half. Level 1 gives 5
                        // * 1.5 = 7.5 damage and level 2 gives 10.
                        float swirlDamage = 5.0F * (1.0F + (amp / 2.0F));
                        // Both the particles and the extra damage run only when the attacker's
                        // level is a ServerLevel.
                        if (livingAttacker.level() instanceof ServerLevel serverLevel) {
                            // The shockwave is centred one block above the attacker's feet,
                            // roughly at body height.
                            ServerParticleUtil.windShockwaveParticle(serverLevel, ColorUtil.WHITE, 4F, 0, -1, livingAttacker.position().add(0.0D, 1.0D, 0.0D));
                            // The area is the attacker's bounding box grown by 4 horizontally but
                            // only 1 vertically, so entities well above or below the attacker are
                            // not reached.
                            for (LivingEntity livingEntity : livingAttacker.level().getEntitiesOfClass(LivingEntity.class, livingAttacker.getBoundingBox().inflate(4.0D, 1.0D, 4.0D))) {
                                // The attacker, the entity already taking the original hit, and
                                // anything MobUtil treats as an ally are all left out. This way
                                // the primary target is not hit twice.
                                if (livingAttacker != livingEntity && livingEntity != target && !MobUtil.areAllies(livingAttacker, livingEntity)) {
                                    // The source is built by ModDamageSource.sword with the
                                    // attacker given for both arguments, so the attacker is
                                    // credited for each bystander's damage.
                                    livingEntity.hurt(ModDamageSource.sword(livingAttacker, livingAttacker), swirlDamage);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
