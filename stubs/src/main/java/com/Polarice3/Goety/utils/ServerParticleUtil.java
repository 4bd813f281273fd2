// Replacement for Goety.
package com.Polarice3.Goety.utils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class ServerParticleUtil {
    public static void windShockwaveParticle(ServerLevel level, ColorUtil color, float range, float rise, int direction, Vec3 pos) {
        level.sendParticles(color, pos.x(), pos.y() + rise, pos.z(), 32, range, 0.0D, range, direction);
    }
}
