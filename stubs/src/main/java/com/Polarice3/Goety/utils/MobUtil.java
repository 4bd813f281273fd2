// Replacement for Goety: allies share an owner, or one owns the other.
package com.Polarice3.Goety.utils;

import com.Polarice3.Goety.common.entities.neutral.Owned;
import net.minecraft.world.entity.Entity;

public class MobUtil {
    public static boolean areAllies(Entity first, Entity second) {
        Entity firstOwner = owner(first), secondOwner = owner(second);
        return first != null && second != null && (firstOwner == second || secondOwner == first || firstOwner != null && firstOwner == secondOwner);
    }
    private static Entity owner(Entity entity) { return entity instanceof Owned servant ? servant.getTrueOwner() : null; }
}
