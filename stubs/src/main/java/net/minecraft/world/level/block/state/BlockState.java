// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.Set;
import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock, boolean lit) {
    public boolean is(Block block) { return getBlock == block; }
    public boolean is(Set<Block> tag) { return tag.contains(getBlock); }
}
