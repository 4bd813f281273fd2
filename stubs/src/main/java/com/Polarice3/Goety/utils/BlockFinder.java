// Replacement for Goety: counts blocks (a bookshelf is one enchant power) in a cube.
package com.Polarice3.Goety.utils;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockFinder {
    public static boolean getNearbyEnchantPower(Level level, BlockPos pos, int range, int power) {
        return count(level, pos, range, state -> state.is(Blocks.BOOKSHELF)) >= power;
    }
    public static boolean getNearbyLitCandles(Level level, BlockPos pos, int range, int candles) {
        return count(level, pos, range, state -> state.is(Blocks.CANDLE) && state.lit()) >= candles;
    }
    public static int count(Level level, BlockPos pos, int range, Predicate<BlockState> filter) {
        int found = 0;
        for (int x = -range; x <= range; x++)
            for (int y = -range; y <= range; y++)
                for (int z = -range; z <= range; z++) if (filter.test(level.getBlockState(pos.offset(x, y, z)))) found++;
        return found;
    }
}
