/*
 * Extends Goety's illager-type lookup so that a set arrangement of blocks around the position
 * yields the enchanter servant in place of Goety's own choice. The mixin wraps the return value of
 * getIllager: it receives the original result plus that method's level, position and range, runs a
 * chain of nearby-block checks, and returns the enchanter servant type only if every check passes.
 */
package net.gardeto.enchantwithgoety.mixin;

import com.Polarice3.Goety.api.entities.ally.illager.ITrainIllager;
import com.Polarice3.Goety.common.blocks.StashUrnBlock;
import com.Polarice3.Goety.common.blocks.TallSkullBlock;
import com.Polarice3.Goety.common.blocks.WallTallSkullBlock;
import com.Polarice3.Goety.common.entities.ally.illager.train.ModIllagerType;
import com.Polarice3.Goety.common.ritual.RitualChecker;
import com.Polarice3.Goety.utils.BlockFinder;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractSkullBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(ModIllagerType.class)
public abstract class ModIllagerTypeMixin implements ITrainIllager {
	@ModifyReturnValue(method = "getIllager", at = @At("RETURN"))
	public EntityType<? extends Mob> getIllager(EntityType<? extends Mob> original, Level level, BlockPos blockPos, int range) {
		// One checker, built over the same level, position and range, is reused by every hasBlocks
		// call below.
		RitualChecker checker = new RitualChecker(level, blockPos, state -> true, range, 0);

		// The conditions are joined with &&, so evaluation stops at the first failing check; an
		// arrangement with no lectern, for example, never reaches the urn, banner or head scans.
		if (BlockFinder.getNearbyEnchantPower(level, blockPos, range, 48)
				&& BlockFinder.getNearbyLitCandles(level, blockPos, range, 20)
				&& checker.hasBlocks(blockState -> blockState.is(Blocks.ENCHANTING_TABLE), 2) //Enchanting Tables
				&& checker.hasBlocks(blockState -> blockState.is(Blocks.LECTERN), 1) //Lecterns
				&& checker.hasBlocks(blockState -> blockState.getBlock() instanceof StashUrnBlock, 4) //Stash Urns
				&& checker.hasBlocks(blockState -> blockState.is(BlockTags.BANNERS), 2) //Banners
				&& checker.hasBlocks(blockState -> blockState.getBlock() instanceof AbstractSkullBlock || blockState.getBlock() instanceof TallSkullBlock || blockState.getBlock() instanceof WallTallSkullBlock, 4) //Heads
				&& checker.hasBlocks(blockState -> blockState.is(Blocks.EMERALD_BLOCK), 2) //Emerald Blocks
				&& checker.hasBlocks(blockState -> {
					// Only flower pots count; an empty pot reports AIR as its potted block, so it
					// is rejected.
					Block block = blockState.getBlock();
					if (block instanceof FlowerPotBlock flowerPotBlock) {
						return flowerPotBlock.getPotted() != Blocks.AIR;
					}
					return false;
				}, 4) //Flowers
		) {
			// When any check fails, the original result passes through unchanged, so the illager
			// types Goety already resolves still work.
			return EnchantWithGoetyModEntities.ENCHANTER_SERVANT.get();
		} else return original;
	}
}
