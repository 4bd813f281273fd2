// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import java.util.Set;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceKey<DamageSource> type, Entity getEntity) {
    public boolean is(ResourceKey<DamageSource> key) { return type.equals(key); }
    public boolean is(Set<ResourceKey<DamageSource>> tag) { return tag.contains(type); }
}
