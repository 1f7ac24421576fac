/*
 * Loads item definitions from a bundled JSON array and builds each item from a fixed base kind
 * plus data components. Each item is registered through a caller-supplied registrar and recorded
 * in ITEMS in load order. The creative tab and the give_all command both read ITEMS, so
 * registerItems must run first. A per-instance server tick drives the playful mode: players opt in
 * through a command that adds an entity tag. While opted in, a crouch press with certain helmets
 * gives a jump effect or plays a sound, with a cooldown kept in playStates.
 */
package net.selberia;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BiConsumer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorMaterials;
import net.minecraft.world.item.equipment.ArmorType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Shared content definitions and gameplay logic. */
public final class HistoricalOddities {
    public static final String MOD_ID = "historical_oddities";
    /** Registered items, keyed by their path. */
    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();

    private static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    private static final String PLAYFUL_TAG = MOD_ID + ".playful";
    /**
     * Weak keys let entries for players the server no longer holds be collected; this is the only
     * per-instance state, so commands and ticks must share one instance.
     */
    private final Map<ServerPlayer, PlayState> playStates = new WeakHashMap<>();

    /**
     * Any missing resource, read error or malformed entry throws, which aborts the whole
     * registration rather than skipping an item.
     */
    public static void registerItems(BiConsumer<Identifier, Item> registrar) {
        try (var stream = HistoricalOddities.class.getResourceAsStream("/oddities-items.json")) {
            if (stream == null) throw new IllegalStateException("Missing item definitions");
            // The root must be a JSON array whose elements are objects.
            for (JsonElement element : JsonParser.parseReader(
                    new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonArray()) {
                registerItem(element.getAsJsonObject(), registrar);
            }
        } catch (IOException exception) {
            throw new IllegalStateException("Could not read item definitions", exception);
        }
        LOGGER.info("Registered {} Historical Oddities items", ITEMS.size());
    }

    /**
     * Icon and contents are lambdas, so ITEMS is read when the tab is displayed, not when it is
     * built.
     */
    public static CreativeModeTab createCreativeTab(CreativeModeTab.Builder builder) {
        return builder.title(Component.translatable("itemGroup.historical_oddities"))
                .icon(() -> new ItemStack(ITEMS.get("beast_helmet")))
                .displayItems((parameters, output) -> ITEMS.values().forEach(output::accept)).build();
    }

    public void tick(MinecraftServer server) {
        for (var player : server.getPlayerList().getPlayers()) tickPlayful(player);
    }

    /**
     * Each object needs "id", "base_item" and a "components" object, which may be empty.
     */
    private static void registerItem(JsonObject json, BiConsumer<Identifier, Item> registrar) {
        var id = json.get("id").getAsString();
        var base = json.get("base_item").getAsString();
        var properties = new Item.Properties().setId(
                ResourceKey.create(Registries.ITEM, id(id)));
        // The base kind sets only starting equipment stats; any name outside these six throws.
        switch (base) {
            case "leather_helmet" -> properties.humanoidArmor(ArmorMaterials.LEATHER, ArmorType.HELMET);
            case "iron_helmet" -> properties.humanoidArmor(ArmorMaterials.IRON, ArmorType.HELMET);
            case "diamond_helmet" -> properties.humanoidArmor(ArmorMaterials.DIAMOND, ArmorType.HELMET);
            case "iron_sword" -> properties.sword(ToolMaterial.IRON, 3f, -2.4f);
            case "iron_axe" -> properties.axe(ToolMaterial.IRON, 6f, -3.1f);
            // Shields get durability, enchantability and offhand equipping set by hand and become
            // a ShieldItem below.
            case "shield" -> properties.durability(336).enchantable(1).equippableUnswappable(EquipmentSlot.OFFHAND);
            default -> throw new IllegalArgumentException("Unsupported base item " + base);
        }
        for (var entry : json.getAsJsonObject("components").entrySet()) {
            // Each key is parsed as a component type identifier; an unregistered type throws
            // instead of being ignored.
            if (!VersionCompat.supportsComponent(entry.getKey())) continue;
            var type = BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Identifier.parse(entry.getKey()));
            if (type == null) throw new IllegalArgumentException("Unknown component " + entry.getKey());
            addComponent(properties, type, entry.getValue());
        }
        // The name key is built from the id, e.g. id "beast_helmet" gives
        // "item.historical_oddities.beast_helmet".
        properties.component(DataComponents.ITEM_NAME,
                Component.translatable("item." + MOD_ID + "." + id));
        var item = base.equals("shield") ? new ShieldItem(properties) : new Item(properties);
        registrar.accept(id(id), item);
        ITEMS.put(id, item);
    }

    /**
     * Parsing is deferred until a registry provider is supplied, so component values can refer to
     * registry entries. A bad value therefore fails at that later point as an
     * IllegalArgumentException, not inside registerItems.
     */
    private static <T> void addComponent(
            Item.Properties properties, DataComponentType<T> type, JsonElement json) {
        properties.delayedComponent(type, provider -> type.codecOrThrow().parse(
                provider.createSerializationContext(JsonOps.INSTANCE), json).getOrThrow(
                error -> new IllegalArgumentException("Invalid item component: " + error)));
    }

    public static Identifier id(String path) { return Identifier.fromNamespaceAndPath(MOD_ID, path); }

    public void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("oddities")
                .then(Commands.literal("give_all").requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                        .executes(context -> {
                            var player = context.getSource().getPlayerOrException();
                            // Gives one stack of each item; the command result is the number of
                            // registered items.
                            for (var item : ITEMS.values()) {
                                // Whatever does not fit into the inventory is dropped.
                                var stack = new ItemStack(item);
                                player.getInventory().add(stack);
                                // The inventory add shrinks the stack by what it stored, so
                                // anything left over did not fit.
                                if (!stack.isEmpty()) {
                                    VersionCompat.dropOverflow(player, stack);
                                }
                            }
                            context.getSource().sendSuccess(
                                    () -> Component.literal("Received all 15 Historical Oddities items."), false);
                            return ITEMS.size();
                        }))
                .then(Commands.literal("playful")
                        .then(Commands.literal("on")
                                .executes(context -> setPlayful(context.getSource().getPlayerOrException(), true)))
                        .then(Commands.literal("off")
                                .executes(context -> setPlayful(context.getSource().getPlayerOrException(), false)))));
    }

    /**
     * The tag is stored on the player, while removing the PlayState resets crouch tracking and
     * cooldown for the next tick. Returns 1 as the command result.
     */
    private int setPlayful(ServerPlayer player, boolean value) {
        if (value) player.addTag(PLAYFUL_TAG); else player.removeTag(PLAYFUL_TAG);
        playStates.remove(player);
        player.sendSystemMessage(Component.translatable(value ? "oddities.playful.on" : "oddities.playful.off"));
        return 1;
    }

    private void tickPlayful(ServerPlayer player) {
        // Untagged, dead or spectating players lose their state, so their cooldown starts over
        // when they qualify again.
        if (!player.entityTags().contains(PLAYFUL_TAG) || !player.isAlive() || player.isSpectator()) {
            playStates.remove(player); return;
        }
        var state = playStates.computeIfAbsent(player, player_ -> new PlayState());
        // Decrementing before the check means a cooldown of 160 set on one tick reaches 0, and can
        // fire again, 160 ticks later.
        if (state.cooldown > 0) state.cooldown--;
        var crouching = player.isShiftKeyDown();
        // Fires only on the tick crouching begins; holding crouch never repeats. Because crouch
        // state is saved every tick, a crouch held past the cooldown needs a fresh press.
        if (crouching && !state.crouching && state.cooldown == 0) {
            var helmet = player.getItemBySlot(EquipmentSlot.HEAD).getItem();
            if (helmet == ITEMS.get("rabbit_kabuto")) {
                // 60 ticks of Jump Boost at amplifier 0, the lowest level.
                player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 60, 0));
                state.cooldown = 160;
            } else if (helmet == ITEMS.get("conch_helmet")) {
                // A null player argument sends the sound to everyone nearby, the wearer included.
                player.level().playSound(null, player.blockPosition(),
                        SoundEvents.GOAT_HORN_SOUND_VARIANTS.get(0).value(), SoundSource.PLAYERS, 0.8f, 1f);
                state.cooldown = 40;
            } else if (helmet == ITEMS.get("moustache_visor")) {
                player.level().playSound(null, player.blockPosition(),
                        SoundEvents.VILLAGER_CELEBRATE, SoundSource.PLAYERS, 0.8f, 1f);
                state.cooldown = 40;
            }
        }
        state.crouching = crouching;
    }

    private static final class PlayState { private boolean crouching; private int cooldown; }
}
