// Replacement for Goety.
package com.Polarice3.Goety.common.ritual;

import java.util.function.Predicate;
import com.Polarice3.Goety.utils.BlockFinder;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public record RitualChecker(Level level, BlockPos pos, Predicate<BlockState> filter, int range, int yOffset) {
    public boolean hasBlocks(Predicate<BlockState> blocks, int count) { return BlockFinder.count(level, pos.offset(0, yOffset, 0), range, filter.and(blocks)) >= count; }
}
