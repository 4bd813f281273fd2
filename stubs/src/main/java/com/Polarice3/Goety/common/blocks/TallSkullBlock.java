// Replacement for Goety.
package com.Polarice3.Goety.common.blocks;

public class TallSkullBlock extends net.minecraft.world.level.block.Block {
}
