// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
  private final Registry<T> registry;
  private final String namespace;
  private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

  protected DeferredRegister(Registry<T> registry, String namespace) {
    this.registry = registry;
    this.namespace = namespace;
  }

  public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
  public static Items createItems(String namespace) { return new Items(namespace); }
  public static DataComponents createDataComponents(Registry<DataComponentType<?>> registry, String namespace) { return new DataComponents(registry, namespace); }

  /**
   * Duplicate names are not checked here; NeoForge throws when a name is registered twice.
   */
  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
    DeferredHolder<T, I> holder = createHolder(ResourceLocation.fromNamespaceAndPath(namespace, name));
    entries.put(holder, supplier);
    return holder;
  }

  protected <I extends T> DeferredHolder<T, I> createHolder(ResourceLocation id) { return new DeferredHolder<>(registry, id); }

  /**
   * Attaching to a second bus is not rejected here, while NeoForge throws on it.
   */
  public void register(IEventBus bus) {
    bus.addListener(RegisterEvent.class, event -> {
      if (event.getRegistry() == registry) entries.forEach((holder, supplier) -> registry.register(holder.getId(), supplier.get()));
    });
  }

  public static class Items extends DeferredRegister<Item> {
    protected Items(String namespace) {
      super(BuiltInRegistries.ITEM, namespace);
    }

    @Override
    public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
      return (DeferredItem<I>) super.<I>register(name, supplier);
    }

    @Override
    protected <I extends Item> DeferredHolder<Item, I> createHolder(ResourceLocation id) { return new DeferredItem<>(id); }
  }

  public static class DataComponents extends DeferredRegister<DataComponentType<?>> {
    protected DataComponents(Registry<DataComponentType<?>> registry, String namespace) {
      super(registry, namespace);
    }

    public <D> DeferredHolder<DataComponentType<?>, DataComponentType<D>> registerComponentType(String name, UnaryOperator<DataComponentType.Builder<D>> builder) {
      return register(name, () -> builder.apply(DataComponentType.builder()).build());
    }
  }
}
