package net.selberia;

import static net.selberia.HistoricalOddities.ITEMS;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Main;
import org.junit.jupiter.api.*;

// A loader's buses outlive its boot, so each loader boots once.
class HistoricalOdditiesTest {
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static Main main;

    @BeforeAll
    static void boot() throws Exception {
        System.setOut(new PrintStream(out));
        main = new Main(net.selberia.neoforge.NeoForgeOddities.class);
    }

    /**
     * Main.join sets main.player to a new ServerPlayer, so tags, helmet, crouch and inventory
     * start empty for every test.
     */
    @BeforeEach
    void join() { main.join(); }

    static String run(Main server, String... lines) {
        out.reset();
        for (var line : lines) server.run(line);
        return out.toString();
    }

    static boolean shows(String text, String... lines) { return run(main, lines).contains(text); }

    @Test
    void eachStartRunsACommandAndATick() throws Exception {
        // (?s) lets .* cross lines, so each loader must print the playful message and, later, a
        // goat horn sound.
        for (var server : List.of(new Main(net.selberia.fabric.FabricOddities.class), new Main(net.selberia.forge.ForgeOddities.class), main))
            assertTrue(run(server, "/oddities playful on", "wear conch_helmet", "crouch", "tick").matches("(?s).*Playful mode on.*goat_horn.*"));
    }

    @Test
    void items() {
        // Index 14 makes pipe_tomahawk the fifteenth key in ITEMS' iteration order.
        assertEquals(14, List.copyOf(ITEMS.keySet()).indexOf("pipe_tomahawk"));
        assertSame(ITEMS.get("urumi"), BuiltInRegistries.ITEM.getValue(HistoricalOddities.id("urumi")));
        assertEquals(150, ITEMS.get("urumi").get(DataComponents.MAX_DAMAGE));
        assertEquals("Gun Shield", ITEMS.get("gun_shield").get(DataComponents.ITEM_NAME).getString());
        assertInstanceOf(net.minecraft.world.item.ShieldItem.class, ITEMS.get("gun_shield"));
    }

    @Test
    void creativeTab() {
        assertEquals("Historical Oddities, icon historical_oddities:beast_helmet, items " + ITEMS.values(),
                BuiltInRegistries.CREATIVE_MODE_TAB.getValue(HistoricalOddities.id("equipment")).toString());
    }

    @Test
    void giveAllDropsWhatDoesNotFitAndNeedsAPermittedPlayer() {
        assertTrue(shows("Received all 15 Historical Oddities items.\ninventory: " + ITEMS.values(), "/oddities give_all"));
        // After the previous call's 15 items, these two calls reach 30 and then the 36-slot cap,
        // with 9 dropped; nine occurrences of "dropped" split the text into 10 pieces.
        assertEquals(10, run(main, "/oddities give_all", "/oddities give_all").split("dropped").length);
        assertThrows(Exception.class, () -> main.dispatcher.execute("oddities give_all", new CommandSourceStack(main.player, 0)));
        // Without a slash, Main runs the line with no player at level 4, so getPlayerOrException
        // fails and the error is printed rather than thrown.
        assertTrue(shows("error: A player is required", "oddities give_all"));
    }

    @Test
    void playful() {
        assertTrue(shows("Playful mode on.", "/oddities playful on") && main.player.entityTags().size() == 1);
        assertTrue(shows("Playful mode off.", "/oddities playful off") && main.player.entityTags().isEmpty());
    }

    @Test
    void crouchAbilitiesTheirCooldownsAndLeavingPlay() {
        assertTrue(shows("jump_boost, duration=60", "/oddities playful on", "wear rabbit_kabuto", "crouch", "tick"));
        assertTrue(shows("jump_boost", "stand", "tick 159", "crouch", "tick"));
        // 158 ticks plus one is one short of the 160 waited above. The 200 further ticks with
        // crouch held fire nothing, so holding crouch does not repeat the ability.
        assertFalse(shows("jump_boost", "stand", "tick 158", "crouch", "tick", "tick 200"));
        assertTrue(shows("villager.celebrate", "stand", "wear moustache_visor", "tick", "crouch", "tick"));
        assertTrue(shows("goat_horn.sound.0", "stand", "wear conch_helmet", "tick 39", "crouch", "tick"));
        assertFalse(shows("goat_horn", "stand", "tick 38", "crouch", "tick"));
        assertTrue(shows("goat_horn", "/oddities playful off", "/oddities playful on", "tick"));
        main.player.alive = false;
        run(main, "tick");
        main.player.alive = true;
        // This horn comes two ticks after the last one, inside its 40-tick wait, so a tick spent
        // dead is expected to clear the cooldown; the spectator and untagged cases below expect
        // the same.
        assertTrue(shows("goat_horn", "tick"));
        main.player.spectator = true;
        run(main, "tick");
        main.player.spectator = false;
        assertTrue(shows("goat_horn", "tick"));
        main.player.removeTag("historical_oddities.playful");
        run(main, "tick");
        main.player.addTag("historical_oddities.playful");
        assertTrue(shows("goat_horn", "tick"));
    }
}
