// Stand-in for Minecraft: ticks its entities.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
    public void tick() {
        for (Entity entity : List.copyOf(entities)) if (entity.isAlive()) entity.tick();
    }
    /**
     * Sends nothing and returns count; Minecraft's counts players reached.
     */
    public int sendParticles(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return count; }
}
