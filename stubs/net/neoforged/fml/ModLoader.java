// Stand-in for FML's loader, and the start: loads the mod once, as FML would.
package net.neoforged.fml;

import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
  private static final IEventBus MOD_BUS = BusBuilder.builder().build();
  private static ModContainer container;

  public static synchronized ModContainer load(Dist dist) throws Exception {
    if (container != null) return container;
    Path modsToml = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI());
    // Takes the first modId match from the raw text, while FML parses the TOML, which may declare
    // several mods.
    Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+)\"").matcher(Files.readString(modsToml));
    modId.find();
    container = new ModContainer(modId.group(1));
    Path root = modsToml.getParent().getParent();
    try (Stream<Path> files = Files.walk(root)) {
      for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
        Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""), false, ModLoader.class.getClassLoader());
        Mod mod = type.getAnnotation(Mod.class);
        if (mod != null && mod.value().equals(container.getModId()) && List.of(mod.dist()).contains(dist)) {
          Constructor<?> constructor = type.getConstructors()[0];
          constructor.newInstance(Stream.of(constructor.getParameterTypes())
              .map(parameter -> parameter == IEventBus.class ? MOD_BUS : parameter == ModContainer.class ? container : dist).toArray());
        }
        EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
        if (subscriber != null && subscriber.modid().equals(container.getModId()) && List.of(subscriber.value()).contains(dist))
          (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : NeoForge.EVENT_BUS).register(type);
      }
    }
    // Only these five registries get a RegisterEvent, while NeoForge posts one for every registry.
    for (Registry<?> registry : List.of(BuiltInRegistries.DATA_COMPONENT_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE,
        NeoForgeRegistries.ATTACHMENT_TYPES, BuiltInRegistries.CREATIVE_MODE_TAB)) {
      MOD_BUS.post(new RegisterEvent(registry));
    }
    MOD_BUS.post(new RegisterPayloadHandlersEvent());
    if (dist == Dist.CLIENT) {
      MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
      MOD_BUS.post(new EntityRenderersEvent.AddLayers());
    }
    return container;
  }

  public static void runData(Path output) throws Exception {
    load(Dist.CLIENT);
    DataGenerator generator = new DataGenerator(new PackOutput(output));
    MOD_BUS.post(new GatherDataEvent(generator));
    generator.run();
  }

  /**
   * FML's ModLoader has no entry point. Here the argument data runs data generation, and anything
   * else loads the client side and prints the mod's entries, tabs and configs.
   */
  public static void main(String[] args) throws Exception {
    if (args.length > 0 && args[0].equals("data")) {
      runData(Path.of("src/generated/resources"));
      return;
    }
    ModContainer mod = load(Dist.CLIENT);
    for (Registry<?> registry : List.of(BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE)) {
      registry.entries().keySet().stream().filter(id -> id.namespace().equals(mod.getModId())).forEach(System.out::println);
    }
    BuiltInRegistries.CREATIVE_MODE_TAB.entries().values().forEach(tab -> System.out.println(tab.getDisplayName().getString() + " "
        + tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList()));
    mod.getConfigs().forEach((type, spec) -> System.out.println(type + " " + spec.getValues()));
  }
}
