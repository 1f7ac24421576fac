/*
 * Fabric entry point that registers the mod's items and an equipment creative tab, then hooks a
 * single HistoricalOddities instance into command registration and end-of-tick server events.
 */
package net.selberia.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.selberia.HistoricalOddities;

public final class FabricOddities implements ModInitializer {

  @Override
  public void onInitialize() {
    // The same instance serves both the command callback and the tick handler.
    HistoricalOddities oddities = new HistoricalOddities();

    // Each id and item pair that registerItems reports is put into the item registry.
    HistoricalOddities.registerItems((id, item) -> Registry.register(BuiltInRegistries.ITEM, id, item));

    Registry.register(
        BuiltInRegistries.CREATIVE_MODE_TAB,
        HistoricalOddities.id("equipment"),
        HistoricalOddities.createCreativeTab(CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)));

    CommandRegistrationCallback.EVENT.register(
        (dispatcher, buildContext, environment) -> oddities.registerCommands(dispatcher));
    // Called once per server tick, after that tick's work.
    ServerTickEvents.END_SERVER_TICK.register(oddities::tick);
  }
}
