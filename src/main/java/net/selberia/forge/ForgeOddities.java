/*
 * Connects the shared HistoricalOddities object to Forge: the constructor subscribes listeners
 * that forward registry, command-registration and post-tick server events to one instance. Items
 * and the creative tab are registered when the registry event fires.
 */
package net.selberia.forge;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.selberia.HistoricalOddities;

@Mod(HistoricalOddities.MOD_ID)
public final class ForgeOddities {
    /**
     * One instance for the mod's lifetime, so command and tick callbacks reach the same object.
     */
    private final HistoricalOddities mod = new HistoricalOddities();

    public ForgeOddities(final FMLJavaModLoadingContext context) {
        RegisterEvent.getBus(context.getModBusGroup()).addListener(this::register);
        RegisterCommandsEvent.BUS.addListener(event -> mod.registerCommands(event.getDispatcher()));
        TickEvent.ServerTickEvent.Post.BUS.addListener(post -> mod.tick(post.server()));
    }

    private void register(final RegisterEvent event) {
        event.register(Registries.ITEM, helper -> HistoricalOddities.registerItems(helper::register));
        // The supplier builds the tab from a builder placed in the top row, column 0.
        event.register(Registries.CREATIVE_MODE_TAB, HistoricalOddities.id("equipment"),
            () -> HistoricalOddities.createCreativeTab(CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)));
    }
}
