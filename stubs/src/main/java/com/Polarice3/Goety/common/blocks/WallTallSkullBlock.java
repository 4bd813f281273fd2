// Replacement for Goety.
package com.Polarice3.Goety.common.blocks;

public class WallTallSkullBlock extends net.minecraft.world.level.block.Block {
}
