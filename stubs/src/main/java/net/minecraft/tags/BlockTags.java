// Stand-in for Minecraft (tags are sets).
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.world.level.block.*;

public class BlockTags {
    /**
     * Holds only the white banners; Minecraft's tag holds every colour, standing and wall.
     */
    public static final Set<Block> BANNERS = Set.of(Blocks.WHITE_BANNER, Blocks.WHITE_WALL_BANNER);
}
