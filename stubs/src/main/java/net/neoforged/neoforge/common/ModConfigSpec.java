// Stand-in for NeoForge; it clamps out-of-range values.
package net.neoforged.neoforge.common;

import java.util.*;
import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private boolean loaded;

    /**
     * Gives a flat list here, where NeoForge's getValues returns an UnmodifiableConfig keyed by
     * path.
     */
    public List<ConfigValue<?>> getValues() { return values; }
    public void acceptConfig(UnmodifiableConfig config) {
        values.forEach(value -> value.load(config.get(value.path)));
        loaded = true;
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String path = "";

        public Builder push(String name) {
            path += name + ".";
            return this;
        }
        public Builder pop() {
            path = path.substring(0, path.lastIndexOf('.', path.length() - 2) + 1);
            return this;
        }
        /**
         * The text is discarded, where NeoForge's builder attaches it to the next value defined.
         */
        public Builder comment(String comment) { return this; }
        public <T> ConfigValue<T> define(String name, T defaultValue) { return add(name, defaultValue, null, null); }
        public <T extends Comparable<? super T>> ConfigValue<T> defineInRange(String name, T defaultValue, T min, T max) { return add(name, defaultValue, min, max); }
        private <T> ConfigValue<T> add(String name, T defaultValue, T min, T max) {
            ConfigValue<T> value = new ConfigValue<>(path + name, defaultValue, min, max);
            value.spec = spec;
            spec.values.add(value);
            return value;
        }
        public ModConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        public final String path;
        private final T defaultValue, min, max;
        private ModConfigSpec spec;
        private T value;

        protected ConfigValue(String path, T defaultValue, T min, T max) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }
        public T get() {
            if (spec == null || !spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return value;
        }
        public T getDefault() { return defaultValue; }
        private void load(Object read) {
            if (read instanceof Number number) read = defaultValue instanceof Integer ? (Object) number.intValue() : (Object) number.doubleValue();
            T loaded = defaultValue.getClass().isInstance(read) ? (T) read : defaultValue;
            if (min != null && ((Comparable<T>) loaded).compareTo(min) < 0) loaded = min;
            value = max != null && ((Comparable<T>) loaded).compareTo(max) > 0 ? max : loaded;
        }
    }
}
