// Stand-in for Minecraft; an effect is its name here.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String MOVEMENT_SPEED = "speed";
    public static final String MOVEMENT_SLOWDOWN = "slowness";
    public static final String GLOWING = "glowing";
}
