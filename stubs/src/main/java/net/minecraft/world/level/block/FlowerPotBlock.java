// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class FlowerPotBlock extends Block {
    private final Block potted;

    public FlowerPotBlock(Block potted) { this.potted = potted; }
    public Block getPotted() { return potted; }
}
