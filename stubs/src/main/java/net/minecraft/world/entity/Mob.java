// Stand-in for Minecraft; carries enchantwithmob's mob enchants, as its mixin gives.
package net.minecraft.world.entity;

import baguchi.enchantwithmob.api.IEnchantCap;
import baguchi.enchantwithmob.capability.MobEnchantCapability;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity implements IEnchantCap {
    private final MobEnchantCapability enchantCap = new MobEnchantCapability();

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createMobAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20.0D).add(Attributes.FOLLOW_RANGE, 16.0D);
    }
    public MobEnchantCapability getEnchantCap() { return enchantCap; }
    /**
     * Runs only customServerAiStep; Minecraft's tick also moves the mob and runs its goals first.
     */
    public void tick() { if (!level().isClientSide) customServerAiStep(); }
    protected void customServerAiStep() {
    }
}
