// Replacement for Goety.
package com.Polarice3.Goety.common.entities.neutral;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Owned extends Mob {
    private LivingEntity trueOwner;
    private boolean hostile;

    public Owned(EntityType<? extends Owned> type, Level level) { super(type, level); }
    public LivingEntity getTrueOwner() { return trueOwner; }
    public void setTrueOwner(LivingEntity owner) { trueOwner = owner; }
    public boolean isHostile() { return hostile; }
    public void setHostile(boolean hostile) { this.hostile = hostile; }
}
