// Stand-in for Minecraft (tags are sets).
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.*;

public class DamageTypeTags {
    /**
     * Holds only mob_projectile; Minecraft's tag also takes arrows, tridents, thrown items and
     * more.
     */
    public static final Set<ResourceKey<DamageSource>> IS_PROJECTILE = Set.of(DamageSources.MOB_PROJECTILE);
}
