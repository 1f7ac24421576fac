/*
 * Connects the shared content to NeoForge. Items and the creative tab are registered on the mod
 * bus, while commands and the playful tick run on the game bus.
 */
package net.selberia.neoforge;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.selberia.HistoricalOddities;

@Mod(HistoricalOddities.MOD_ID)
public final class NeoForgeOddities {
    /**
     * A single instance owns the playful state, so the command and tick listeners must both use
     * this field.
     */
    private final HistoricalOddities mod = new HistoricalOddities();

    public NeoForgeOddities(IEventBus modBus) {
        modBus.addListener(this::register);
        NeoForge.EVENT_BUS.addListener(this::commands);
        NeoForge.EVENT_BUS.addListener(this::tick);
    }

    private void register(RegisterEvent event) {
        // RegisterEvent fires once per registry, and each register call acts only for its own
        // registry key.
        event.register(Registries.ITEM,
                registry -> HistoricalOddities.registerItems(registry::register));
        // The tab supplier only builds the tab; its contents read ITEMS, which the item
        // registration fills.
        event.register(Registries.CREATIVE_MODE_TAB,
                HistoricalOddities.id("equipment"),
                () -> HistoricalOddities.createCreativeTab(
                        CreativeModeTab.builder(
                                CreativeModeTab.Row.TOP, 0)));
    }

    private void commands(RegisterCommandsEvent event) { mod.registerCommands(event.getDispatcher()); }
    private void tick(ServerTickEvent.Post event) { mod.tick(event.getServer()); }
}
