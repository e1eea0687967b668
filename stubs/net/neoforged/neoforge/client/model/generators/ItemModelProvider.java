// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.data.*;

public abstract class ItemModelProvider implements DataProvider {
  private final PackOutput output;
  private final String modid;
  private final List<ResourceLocation> items = new ArrayList<>();

  /**
   * The file helper argument is ignored; NeoForge uses it to check that referenced textures exist.
   */
  protected ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
    this.output = output;
    this.modid = modid;
  }

  protected abstract void registerModels();

  public void basicItem(Item item) { items.add(BuiltInRegistries.ITEM.getKey(item)); }

  @Override
  public void run() throws IOException {
    registerModels();
    for (ResourceLocation item : items) {
      ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(item.namespace(), "item/" + item.path());
      Path file = output.getOutputFolder().resolve("assets/" + modid + "/models/item/" + item.path() + ".json");
      Files.createDirectories(file.getParent());
      Files.writeString(file, "{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"" + texture + "\"}}\n");
    }
  }
}
