// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block(), BOOKSHELF = new Block(), CANDLE = new Block(), ENCHANTING_TABLE = new Block(),
            LECTERN = new Block(), EMERALD_BLOCK = new Block(), WHITE_BANNER = new Block(), WHITE_WALL_BANNER = new Block(),
            SKELETON_SKULL = new AbstractSkullBlock(), POPPY = new Block(), FLOWER_POT = new FlowerPotBlock(AIR),
            POTTED_POPPY = new FlowerPotBlock(POPPY);
}
