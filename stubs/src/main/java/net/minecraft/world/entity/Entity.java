// Stand-in for Minecraft; every entity is 0.6 x 1.8 here.
package net.minecraft.world.entity;

import java.util.Random;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    protected final Random random = new Random();
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);

    public Entity(EntityType<?> type, Level level) { this.level = level; }

    public void tick() {
    }
    public Level level() { return level; }
    public DamageSources damageSources() { return level.damageSources(); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 position() { return position; }
    public AABB getBoundingBox() { return new AABB(position.x() - 0.3D, position.y(), position.z() - 0.3D, position.x() + 0.3D, position.y() + 1.8D, position.z() + 0.3D); }
    /**
     * Spreads ±0.5×scale, as does getRandomZ; Minecraft spreads ±width×scale, here ±0.6×scale.
     */
    public double getRandomX(double scale) { return position.x() + (random.nextDouble() - 0.5D) * scale; }
    public double getRandomY() { return position.y() + 1.8D * random.nextDouble(); }
    public double getRandomZ(double scale) { return position.z() + (random.nextDouble() - 0.5D) * scale; }
    /**
     * Always 0; Minecraft returns the pitch.
     */
    public float getXRot() { return 0.0F; }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public boolean isAlive() { return true; }
}
