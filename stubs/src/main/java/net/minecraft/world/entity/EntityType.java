// Stand-in for Minecraft; it holds the attributes registered for it.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>((type, level) -> new Player(level), AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20.0D).build());
    private final EntityFactory<T> factory;
    public AttributeSupplier attributes;

    private EntityType(EntityFactory<T> factory, AttributeSupplier attributes) {
        this.factory = factory;
        this.attributes = attributes;
    }
    public T create(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * Ignores the category, which Minecraft's EntityType keeps.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public EntityType<T> build(String name) { return new EntityType<>(factory, null); }
    }
}
