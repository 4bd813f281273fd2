/*
 * Entry point that NeoForge builds with the mod event bus. It attaches the sound, entity, item,
 * creative tab and mob enchant deferred registers to that bus, so their entries are created when
 * registration runs, and then adds the common config spec. location builds ids in this mod's
 * namespace.
 */
package net.gardeto.enchantwithgoety;

import net.gardeto.enchantwithgoety.configuration.EWGConfiguration;
import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModCreativeTabs;
import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModEntities;
import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModItemRegistry;
import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModMobEnchantments;
import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModSounds;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(EnchantWithGoetyMod.MODID)
public class EnchantWithGoetyMod {
    /**
     * The entity register and the event subscribers repeat this value as a literal string, so
     * changing it here alone would split the mod's ids across two namespaces.
     */
    public static final String MODID = "enchant_with_goety";

    public EnchantWithGoetyMod(IEventBus modEventBus, ModContainer modContainer) {
        EnchantWithGoetyModSounds.REGISTRY.register(modEventBus);
        EnchantWithGoetyModEntities.REGISTRY.register(modEventBus);
        EnchantWithGoetyModItemRegistry.REGISTRY.register(modEventBus);
        EnchantWithGoetyModCreativeTabs.REGISTRY.register(modEventBus);
        EnchantWithGoetyModMobEnchantments.MOB_ENCHANT.register(modEventBus);
        // As a COMMON config, NeoForge reads it from enchant_with_goety-common.toml under the
        // config folder, which is the file ModTest writes.
        modContainer.registerConfig(ModConfig.Type.COMMON, EWGConfiguration.SPEC);
    }

    /**
     * Example: location("textures/entities/bound_enchanter.png") gives
     * enchant_with_goety:textures/entities/bound_enchanter.png, which is what the renderer tests
     * compare against.
     */
    public static ResourceLocation location(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
