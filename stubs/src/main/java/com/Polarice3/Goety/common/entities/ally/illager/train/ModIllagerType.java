// Replacement for Goety; its own trainable illagers are not rebuilt.
package com.Polarice3.Goety.common.entities.ally.illager.train;

import com.Polarice3.Goety.api.entities.ally.illager.ITrainIllager;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ModIllagerType implements ITrainIllager {
    public EntityType<? extends Mob> getIllager(Level level, BlockPos pos, int range) { return null; }
}
