/*
 * Declares the mod's NeoForge config spec: per-mob attribute values for enchanter servants and
 * bound enchanters, plus a toggle for the servant's custom textures. The static block nests
 * sections with push and pop, defines each value once, and only then builds SPEC, so every push
 * must be matched by a pop before the build. The get helper wraps any of these values so that
 * reads made before the config is loaded return the declared default instead of failing.
 */
package net.gardeto.enchantwithgoety.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public class EWGConfiguration {
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;

    static
    {
        // The resulting layout is mobs.attributes.enchanter_servant,
        // mobs.attributes.bound_enchanter and mobs.textures, each holding the keys defined under
        // it.
        BUILDER.push("mobs");

        BUILDER.push("attributes");

        // Enchanter Servant
        BUILDER.push("enchanter_servant");
        // The static block may assign these finals even though they are declared further down,
        // because Java allows assignment by simple name before the declaration. Each one must be
        // assigned exactly once here.
        ENCHANTER_SERVANT_HEALTH = BUILDER.comment("The amount of health Enchanter Servants have, default = 24.0").defineInRange("enchanter_servant_health", 24.0D, 1.0D, Double.MAX_VALUE);
        // Armor is the only attribute whose allowed range starts at 0 instead of 1.
        ENCHANTER_SERVANT_ARMOR = BUILDER.comment("The amount of natural armor points Enchanter Servants have, default = 0.0").defineInRange("enchanter_servant_armor", 0.0D, 0.0, Double.MAX_VALUE);
        ENCHANTER_SERVANT_DAMAGE = BUILDER.comment("The amount of attack damage Enchanter Servants deal, default = 2.0").defineInRange("enchanter_servant_damage", 2.0D, 1.0D, Double.MAX_VALUE);
        ENCHANTER_SERVANT_FOLLOW_RANGE = BUILDER.comment("The range Enchanter Servants can follow entities, default = 24.0").defineInRange("enchanter_servant_follow_range", 24.0D, 1.0D, Double.MAX_VALUE);
        // This is an integer setting, accepted from 1 up to Integer.MAX_VALUE.
        ENCHANTER_SERVANT_ENCHANT_CAP = BUILDER.comment("The maximum amount of allies that Enchanter Servants can enchant at one time, default = 5").defineInRange("enchanter_servant_enchant_cap", 5, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        // Bound Enchanter
        BUILDER.push("bound_enchanter");
        BOUND_ENCHANTER_HEALTH = BUILDER.comment("The amount of health Bound Enchanters have, default = 24.0").defineInRange("bound_enchanter_health", 24.0D, 1.0D, Double.MAX_VALUE);
        BOUND_ENCHANTER_ARMOR = BUILDER.comment("The amount of natural armor points Bound Enchanters have, default = 0.0").defineInRange("bound_enchanter_armor", 0.0D, 0.0, Double.MAX_VALUE);
        BOUND_ENCHANTER_DAMAGE = BUILDER.comment("The amount of attack damage Bound Enchanters deal, default = 2.0").defineInRange("bound_enchanter_damage", 2.0D, 1.0D, Double.MAX_VALUE);
        BOUND_ENCHANTER_FOLLOW_RANGE = BUILDER.comment("The range Bound Enchanters can follow entities, default = 24.0").defineInRange("bound_enchanter_follow_range", 24.0D, 1.0D, Double.MAX_VALUE);
        BOUND_ENCHANTER_ENCHANT_CAP = BUILDER.comment("The maximum amount of allies that Bound Enchanters can enchant at one time, default = 5").defineInRange("bound_enchanter_enchant_cap", 5, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        BUILDER.pop();

        BUILDER.push("textures");

        ENCHANTER_SERVANT_TEXTURE = BUILDER.comment("If Enchanter Servants have custom textures, default: true").define("enchanter_servant_texture", true);

        BUILDER.pop();

        BUILDER.pop();
        // SPEC is built only after the final pop closes the mobs section.
        SPEC = BUILDER.build();
    }

    public static final ConfigValue<Double> ENCHANTER_SERVANT_HEALTH;
    public static final ConfigValue<Double> ENCHANTER_SERVANT_ARMOR;
    public static final ConfigValue<Double> ENCHANTER_SERVANT_DAMAGE;
    public static final ConfigValue<Double> ENCHANTER_SERVANT_FOLLOW_RANGE;
    public static final ConfigValue<Integer> ENCHANTER_SERVANT_ENCHANT_CAP;

    public static final ConfigValue<Double> BOUND_ENCHANTER_HEALTH;
    public static final ConfigValue<Double> BOUND_ENCHANTER_ARMOR;
    public static final ConfigValue<Double> BOUND_ENCHANTER_DAMAGE;
    public static final ConfigValue<Double> BOUND_ENCHANTER_FOLLOW_RANGE;
    public static final ConfigValue<Integer> BOUND_ENCHANTER_ENCHANT_CAP;
    public static final ConfigValue<Boolean> ENCHANTER_SERVANT_TEXTURE;

    public static <T> T get(ConfigValue<T> configValue) {
        try {
            return configValue.get();
        } catch (IllegalStateException exception) {
            // Fall back to the default when the config has not been loaded yet
            if ("Cannot get config value before config is loaded.".equals(exception.getMessage())) {
                // For example, before loading, get(ENCHANTER_SERVANT_ENCHANT_CAP) returns 5, the
                // default given in its define call.
                return configValue.getDefault();
            }
            // Any other IllegalStateException, including this one with different message text, is
            // rethrown, since the match depends on the exact message string.
            throw exception;
        }
    }
}
