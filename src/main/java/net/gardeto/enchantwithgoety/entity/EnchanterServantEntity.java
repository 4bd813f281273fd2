/*
 * An owned servant that, on the server, keeps giving nearby allies one random mob enchant from
 * this mod's register. customServerAiStep cycles through three phases: a 20-tick cast at a chosen
 * ally, then a 60-tick cooldown set by enchant, then a search. Each search prunes the tracked
 * allies and picks a new target while fewer than the cap are enchanted. The tracked list, the
 * target and both counters are held only in these private fields.
 */
package net.gardeto.enchantwithgoety.entity;

import java.util.ArrayList;
import java.util.List;

import baguchi.enchantwithmob.api.IEnchantCap;
import baguchi.enchantwithmob.mobenchant.MobEnchant;

import com.Polarice3.Goety.common.entities.neutral.Owned;
import com.Polarice3.Goety.utils.MobUtil;

import net.gardeto.enchantwithgoety.configuration.EWGConfiguration;
import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModMobEnchantments;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;
import net.neoforged.neoforge.registries.DeferredHolder;

public class EnchanterServantEntity extends Owned {
    /**
     * Allies this servant enchanted. Each one counts toward the cap until it dies or loses every
     * mob enchant.
     */
    private final List<LivingEntity> enchantedAllies = new ArrayList<>();
    /**
     * Set when a cast starts and used when it ends 20 ticks later. It may have died or been
     * enchanted by then, which is why enchant checks it again.
     */
    private LivingEntity spellTarget;
    /**
     * Ticks left in the current cast. While this is above zero the cooldown does not count down.
     */
    private int castingTicks;
    private int cooldown;

    public EnchanterServantEntity(EntityType<? extends EnchanterServantEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createAttributes(EWGConfiguration.ENCHANTER_SERVANT_HEALTH, EWGConfiguration.ENCHANTER_SERVANT_ARMOR, EWGConfiguration.ENCHANTER_SERVANT_DAMAGE, EWGConfiguration.ENCHANTER_SERVANT_FOLLOW_RANGE);
    }

    /**
     * Shared by both entity types. Each config value is read once, when attributes are built at
     * EntityAttributeCreationEvent, so a later reload leaves these base stats alone.
     */
    protected static AttributeSupplier.Builder createAttributes(ConfigValue<Double> health, ConfigValue<Double> armor, ConfigValue<Double> damage, ConfigValue<Double> followRange) {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, EWGConfiguration.get(health)).add(Attributes.ARMOR, EWGConfiguration.get(armor))
                .add(Attributes.ATTACK_DAMAGE, EWGConfiguration.get(damage)).add(Attributes.FOLLOW_RANGE, EWGConfiguration.get(followRange));
    }

    /**
     * Read on every search rather than cached, so a changed config applies without respawning the
     * servant.
     */
    protected int getEnchantedAlliesCap() {
        return EWGConfiguration.get(EWGConfiguration.ENCHANTER_SERVANT_ENCHANT_CAP);
    }

    public boolean isCastingSpell() {
        return castingTicks > 0;
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        if (isCastingSpell()) {
            // The decrement comes first, so a cast set to 20 fires on the 20th tick after the
            // search tick. One full cycle is then 1 + 20 + 60 = 81 ticks, so five allies take
            // about 405 ticks.
            if (--castingTicks == 0) enchant(spellTarget);
        } else if (cooldown > 0) {
            cooldown--;
        } else {
            // An ally that died or lost its mob enchants frees its place.
            enchantedAllies.removeIf(ally -> !ally.isAlive() || !hasMobEnchant(ally));
            // At the cap no search happens. The servant stays idle, pruning every tick, until an
            // ally drops out. With a cap of 5 and seven allies, test c ends with exactly five
            // enchanted.
            if (enchantedAllies.size() < getEnchantedAlliesCap()) {
                // The box grows by the follow-range attribute on every side, and the first match
                // in the level's list order wins. Enemies and mobs that already carry an enchant
                // are skipped. A Mob without IEnchantCap passes this filter, gets nothing from
                // enchant, and still starts the cooldown.
                spellTarget = level().getEntitiesOfClass(Mob.class, getBoundingBox().inflate(getAttributeValue(Attributes.FOLLOW_RANGE))).stream()
                        .filter(mob -> mob != this && MobUtil.areAllies(this, mob) && !hasMobEnchant(mob)).findFirst().orElse(null);
                // With no target, castingTicks stays 0 and the search runs again on the next tick.
                castingTicks = spellTarget != null ? 20 : 0;
            }
        }
    }

    /**
     * The cooldown is set whether or not anything was added, and only a successful enchant counts
     * toward the cap. The level is picked uniformly from 1 to the max. For example, a max level of
     * 3 gives 1 + nextInt(3), which is 1 to 3.
     */
    private void enchant(LivingEntity ally) {
        if (ally.isAlive() && ally instanceof IEnchantCap enchantCap && !enchantCap.getEnchantCap().hasEnchant()) {
            // Copied to a List so an entry can be picked by index. An empty register would make
            // nextInt(0) throw.
            List<DeferredHolder<MobEnchant, ? extends MobEnchant>> mobEnchants = List.copyOf(EnchantWithGoetyModMobEnchantments.MOB_ENCHANT.getEntries());
            DeferredHolder<MobEnchant, ? extends MobEnchant> mobEnchant = mobEnchants.get(random.nextInt(mobEnchants.size()));
            enchantCap.getEnchantCap().addMobEnchant(mobEnchant.getKey(), 1 + random.nextInt(mobEnchant.get().getMaxLevel()));
            enchantedAllies.add(ally);
        }
        cooldown = 60;
    }

    private static boolean hasMobEnchant(LivingEntity entity) {
        return entity instanceof IEnchantCap enchantCap && enchantCap.getEnchantCap().hasEnchant();
    }
}
