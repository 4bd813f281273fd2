// Stand-in for Minecraft; absent attributes are 0.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public record AttributeSupplier(Map<String, Double> values) {
    /**
     * Minecraft's supplier throws for an attribute it was not built with, where this one gives 0.
     */
    public double getValue(String attribute) { return values.getOrDefault(attribute, 0.0D); }
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final Map<String, Double> values = new HashMap<>();

        public Builder add(String attribute, double value) {
            values.put(attribute, value);
            return this;
        }
        public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(values)); }
    }
}
