// Replacement for Goety: spawns its mob as the user's servant.
package com.Polarice3.Goety.common.items;

import java.util.function.Supplier;
import com.Polarice3.Goety.common.entities.neutral.Owned;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ServantSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ServantSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }
    public InteractionResult useOn(UseOnContext context) {
        Mob mob = type.get().create(context.getLevel());
        mob.setPos(context.getClickedPos().x() + 0.5D, context.getClickedPos().y() + 1.0D, context.getClickedPos().z() + 0.5D);
        if (mob instanceof Owned servant) servant.setTrueOwner(context.getPlayer());
        context.getLevel().addFreshEntity(mob);
        return InteractionResult.CONSUME;
    }
}
