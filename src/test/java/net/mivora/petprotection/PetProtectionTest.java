/*
 * Exercises the pet-protection mod end to end through the NeoForge event bus. The mod loads once
 * for the class, and each test builds its own server, level, owner player and tamed wolf, then
 * posts interaction, damage, death, anvil or tracking events and checks what results. The helpers
 * chain: die gives a medal and posts a death, and its dropped medal feeds anvil to make a pearl.
 * Client tests go through the Minecraft.getInstance() singleton, so state set there outlives a
 * single test.
 */
package net.mivora.petprotection;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import com.mojang.authlib.*;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.scores.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.registries.*;
import net.mivora.petprotection.component.*;
import net.mivora.petprotection.entities.*;
import net.mivora.petprotection.item.*;
import net.mivora.petprotection.utils.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class PetProtectionTest {
  /**
   * Static, so every test instance reads the same loaded mod and its config map.
   */
  static ModContainer mod;
  /**
   * Field initialisers run in order for each test instance, so level must follow server, and owner
   * must exist before pet() uses it for wolf.
   */
  MinecraftServer server = new MinecraftServer();
  ServerLevel level = new ServerLevel(server);
  ServerPlayer owner = player();
  Wolf wolf = pet(EntityType.WOLF);

  @BeforeAll
  static void load() throws Exception {
    mod = ModLoader.load(Dist.CLIENT);
  }

  ServerPlayer player() {
    // Each call gets a fresh random UUID but the same name, Alex, which the soul-medal tests
    // expect as the owner's name.
    ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Alex"));
    level.addFreshEntity(player);
    return player;
  }

  <T extends TamableAnimal> T pet(EntityType<T> type) {
    // Tames to the owner field, so wolf must be declared after owner; the name Rex is what the
    // soul medal stores and the pearl restores.
    T pet = type.create(level);
    pet.tame(owner);
    pet.setCustomName(Component.literal("Rex"));
    level.addFreshEntity(pet);
    return pet;
  }

  static ItemStack medal(Entity pet) {
    // Reads slot 0 of the MEDAL_ITEM attachment; an empty stack means no medal.
    return pet.getData(ModAttachments.MEDAL_ITEM).getStackInSlot(0);
  }

  static void give(Entity pet, DeferredItem<Item> medal) {
    // Inserts straight into slot 0, skipping the interaction handler, to set up a pet that already
    // wears a medal.
    pet.getData(ModAttachments.MEDAL_ITEM).insertItem(0, medal.toStack(), false);
  }

  PlayerInteractEvent.EntityInteract interact(Player player, ItemStack held) {
    // The caller's own stack goes into the hand, so any medal used up shows in the caller's
    // variable.
    player.setItemInHand(InteractionHand.MAIN_HAND, held);
    return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, wolf));
  }

  boolean hurtBy(Player attacker) {
    // True when a handler canceled the damage, meaning that attacker cannot hurt the pet.
    return NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(wolf, new DamageSource(attacker))).isCanceled();
  }

  Entity last() {
    List<Entity> entities = new ArrayList<>();
    level.getAllEntities().forEach(entities::add);
    // Takes the final entity in getAllEntities order, which the tests use for the entity just
    // spawned; the owner and wolf mean the list is never empty.
    return entities.get(entities.size() - 1);
  }

  ItemStack die(DeferredItem<Item> medal) {
    give(wolf, medal);
    NeoForge.EVENT_BUS.post(new LivingDeathEvent(wolf));
    // The newest entity must be the dropped soul medal; if nothing dropped, the cast fails.
    return ((ItemEntity) last()).getItem();
  }

  static AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
    // Returns the posted event so callers can read the output, cost and material cost the handler
    // set.
    return NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(left, right));
  }

  @Test
  void loadingRegistersTheContentAndConfigs() {
    // Eight items are expected, the same count the data run must write as models.
    assertEquals(8, BuiltInRegistries.ITEM.entries().keySet().stream().filter(id -> id.namespace().equals("petprotection")).count());
    assertSame(ModEntities.RESURRECTION_PEARL.get(), EntityType.byString("petprotection:resurrection_pearl").orElseThrow());
    assertNotNull(ModAttachments.MEDAL_ITEM.get());
    assertNotNull(ModDataComponent.SOUL_MEDAL_DATA.get());
    // The nine server config values compared as one string in listed order, so adding, reordering
    // or changing a default breaks this check.
    assertEquals("[true, false, false, true, true, false, true, true, true]", mod.getConfigs().get(ModConfig.Type.SERVER).getValues().values().toString());
  }

  @Test
  void creativeTabShowsTheMedalsAndTheVessel() {
    CreativeModeTab tab = ModCreativeTabs.PET_PROTECT_TAB.get();
    assertSame(ModItems.DIAMOND_MEDAL.get(), tab.getIconItem().getItem());
    // Order matters: iron, gold, diamond, then the vessel.
    assertEquals(List.of(ModItems.IRON_MEDAL.get(), ModItems.GOLD_MEDAL.get(), ModItems.DIAMOND_MEDAL.get(), ModItems.SOUL_VESSEL.get()),
        tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
  }

  @Test
  void theOwnerEquipsOneMedal() {
    // A stack of two shows equipping takes exactly one: one remains, and the second try only shows
    // the has_medal message.
    ItemStack medals = new ItemStack(ModItems.IRON_MEDAL, 2);
    assertEquals(InteractionResult.SUCCESS, interact(owner, medals).getCancellationResult());
    interact(owner, medals);
    assertEquals("message.petprotection.has_medal", owner.getActionBarMessage().key());
    assertEquals(List.of(ModItems.IRON_MEDAL.get(), 1), List.of(medal(wolf).getItem(), medals.getCount()));
    // A player who is not the owner is ignored: the event stays uncanceled.
    assertFalse(interact(player(), medals).isCanceled());
  }

  @Test
  void shearsTakeTheMedalOff() {
    give(wolf, ModItems.GOLD_MEDAL);
    interact(owner, new ItemStack(Items.SHEARS));
    assertTrue(medal(wolf).isEmpty());
    assertSame(ModItems.GOLD_MEDAL.get(), ((ItemEntity) last()).getItem().getItem());
  }

  @Test
  void medalsShieldThePetFromItsOwnerAndTeammates() {
    PlayerTeam team = new PlayerTeam();
    team.setAllowFriendlyFire(false);
    ServerPlayer teammate = player();
    owner.setTeam(team);
    teammate.setTeam(team);
    give(wolf, ModItems.GOLD_MEDAL);
    // Friendly fire is off; both owner and teammate must be blocked.
    assertTrue(hurtBy(owner) && hurtBy(teammate));
  }

  @Test
  void aDyingPetLeavesItsSoulMedal() {
    SoulMedalDataComponent data = die(ModItems.DIAMOND_MEDAL).get(ModDataComponent.SOUL_MEDAL_DATA);
    // Custom name, type id, owner's profile name, and the saved entity NBT's id.
    assertEquals(List.of("Rex", "minecraft:wolf", "Alex", "minecraft:wolf"),
        List.of(data.entityTagName(), data.entityType(), data.entityOwner(), data.entityData().getString("id")));
  }

  @Test
  void soulMedalTooltipNamesThePetAndItsOwner() {
    List<Component> tooltip = new ArrayList<>();
    // die runs first, so last() then yields the same dropped item; the null context and flag must
    // not be needed by the tooltip.
    die(ModItems.DIAMOND_MEDAL).getItem().appendHoverText(((ItemEntity) last()).getItem(), null, tooltip, null);
    assertEquals(List.of(
        Component.translatable("tooltip.petprotection.soul_medal.pet_name", Component.literal("Rex").withStyle(ChatFormatting.BLUE)).withStyle(ChatFormatting.GRAY),
        Component.translatable("tooltip.petprotection.soul_medal.pet_owner", Component.literal("Alex").withStyle(ChatFormatting.YELLOW)).withStyle(ChatFormatting.GRAY)), tooltip);
  }

  @Test
  void anvilMakesAPearlFromAVesselAndASoulMedal() {
    AnvilUpdateEvent event = anvil(die(ModItems.DIAMOND_MEDAL), ModItems.SOUL_VESSEL.toStack());
    assertEquals(List.of(ModItems.RESURRECTION_PEARL.get(), 2L, 1), List.of(event.getOutput().getItem(), event.getCost(), event.getMaterialCost()));
    // A right stack of three vessels with material cost 1 must leave the owner 3 - 1 = 2 vessels.
    NeoForge.EVENT_BUS.post(new AnvilRepairEvent(owner, new ItemStack(ModItems.SOUL_VESSEL, 3), event.getOutput()));
    assertEquals(2, owner.getInventory().items.get(0).getCount());
  }

  @Test
  void theThrownPearlBringsThePetBack() {
    // Vessel left and medal right, the reverse of the test above, so either order must give the
    // pearl.
    ItemStack pearl = anvil(ModItems.SOUL_VESSEL.toStack(), die(ModItems.DIAMOND_MEDAL)).getOutput();
    owner.setItemInHand(InteractionHand.MAIN_HAND, pearl);
    pearl.getItem().use(level, owner, InteractionHand.MAIN_HAND);
    // One tick of the thrown pearl must spawn the restored wolf, which then becomes the newest
    // entity.
    last().tick();
    Wolf back = (Wolf) last();
    assertEquals(List.of("Rex", owner, true), List.of(back.getCustomName().getString(), back.getOwner(), medal(back).isEmpty()));
    // A new entity with its own UUID, not the dead wolf brought back.
    assertNotEquals(wolf.getUUID(), back.getUUID());
  }

  @Test
  void theClientCopyOfThePetGetsItsMedal() {
    Minecraft.getInstance().level = new ClientLevel();
    Wolf copy = EntityType.WOLF.create(Minecraft.getInstance().level);
    // The copy takes the server wolf's id before being added, so the sync can match the two.
    copy.setId(wolf.getId());
    Minecraft.getInstance().level.addFreshEntity(copy);
    give(wolf, ModItems.GOLD_MEDAL);
    NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player(), wolf));
    assertSame(ModItems.GOLD_MEDAL.get(), medal(copy).getItem());
  }

  @SuppressWarnings("unchecked")
  static int drawn(Entity entity) {
    Minecraft minecraft = Minecraft.getInstance();
    minecraft.context.getItemRenderer().drawn.clear();
    EntityRenderer<?> renderer = entity instanceof Player ? minecraft.playerRenderers.get("slim") : minecraft.renderers.get(entity.getType());
    ((EntityRenderer<Entity>) renderer).render(entity, 0, 0, new PoseStack(), null, 0);
    return minecraft.context.getItemRenderer().drawn.size();
  }

  @Test
  void medalsAreDrawnOnTamedPetsWhenTheClientConfigSaysSo() {
    Parrot parrot = pet(EntityType.PARROT);
    for (TamableAnimal pet : List.of(wolf, pet(EntityType.CAT), parrot)) {
      give(pet, ModItems.IRON_MEDAL);
      // Wolf, cat and parrot must each draw exactly one medal.
      assertEquals(1, drawn(pet));
    }
    CompoundTag parrotTag = parrot.saveWithoutId(new CompoundTag());
    // saveWithoutId leaves out the type id, so it is added for the shoulder entry to name a
    // parrot.
    parrotTag.putString("id", "minecraft:parrot");
    owner.setEntityOnShoulder(parrotTag);
    // The only medal drawn for the owner is the shoulder parrot's.
    assertEquals(1, drawn(owner));
    assertInstanceOf(ThrownItemRenderer.class, Minecraft.getInstance().renderers.get(ModEntities.RESURRECTION_PEARL.get()));
  }

  @Test
  void theModListGetsAConfigurationScreen() {
    // The config screen's title carries the mod id as its only argument.
    assertEquals(List.of("petprotection"), mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null).getTitle().args());
  }

  @Test
  void theDataRunWritesTheItemModels(@TempDir Path output) throws Exception {
    ModLoader.runData(output);
    assertEquals(8, Files.list(output.resolve("assets/petprotection/models/item")).count());
    // The check matches compact JSON, with no space after the colon.
    assertTrue(Files.readString(output.resolve("assets/petprotection/models/item/soul_vessel.json")).contains("\"layer0\":\"petprotection:item/soul_vessel\""));
  }
}
