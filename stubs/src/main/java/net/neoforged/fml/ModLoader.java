// Stand-in for NeoForge's loader and the game start: the host. Once a JVM.
package net.neoforged.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
    public static Path gameDir = Path.of("");
    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final ModContainer container;
    public final Map<EntityType<?>, MobRenderer<?, ?>> renderers = new LinkedHashMap<>();

    public ModLoader() throws Exception {
        URL modsToml = getClass().getClassLoader().getResource("META-INF/neoforge.mods.toml");
        // Only the first mods entry is used; NeoForge loads every mod a file lists.
        container = new ModContainer(new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId"), new HashMap<>());
        Path root = Path.of(modsToml.toURI()).resolve("../..").normalize();
        Class<?> modClass = null;
        // Loads each class, uninitialised, to read its annotations; NeoForge reads them from scan
        // data without loading classes.
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, getClass().getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(container.modId())) modClass = type;
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() ? container.modId() : subscriber.modid()).equals(container.modId())
                    && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }
        // Needs a constructor taking exactly IEventBus then ModContainer; NeoForge accepts any mix
        // and order of those and Dist, including none.
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        loadConfigs();
        modBus.post(new NewRegistryEvent());
        List.copyOf(Registry.ROOT).forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new EntityAttributeCreationEvent());
        // By index: a mod's tab, made while another tab is filled, gets its turn too.
        for (int i = 0; i < CreativeModeTab.TABS.size(); i++) modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTab.TABS.get(i)));
        modBus.post(new EntityRenderersEvent.RegisterRenderers()).providers
                .forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context())));
    }

    /** No file gives the defaults; NeoForge also reloads on a change. */
    public void loadConfigs() {
        // Reads every type from the config folder; NeoForge reads SERVER configs from the world's
        // serverconfig folder when a world loads.
        container.configs().forEach((type, spec) -> spec.acceptConfig(new TomlParser().parse(
                gameDir.resolve("config/" + container.modId() + "-" + type.name().toLowerCase() + ".toml"), FileNotFoundAction.READ_NOTHING)));
    }

    public static void main(String[] args) throws Exception {
        ModLoader game = new ModLoader();
        Registry.ROOT.forEach(registry -> System.out.println(registry.id + " " + registry.keySet()));
        game.renderers.values().forEach(renderer -> System.out.println("renderer " + renderer.getClass().getName()));
        game.container.configs().values().forEach(spec -> spec.getValues().forEach(value -> System.out.println(value.path + " = " + value.get())));
    }
}
