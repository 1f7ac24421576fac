// Stand-in server and loader: the one example that does the host's part.
package net.minecraft.server;

import static net.minecraft.core.registries.BuiltInRegistries.*;

import com.mojang.brigadier.CommandDispatcher;
import java.util.Scanner;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.bus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public final class Main extends MinecraftServer {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public ServerPlayer player;
    private final Runnable tick;

    public Main(Class<?> start) throws ReflectiveOperationException {
        if (ModInitializer.class.isAssignableFrom(start)) {
            ((ModInitializer) start.getConstructors()[0].newInstance()).onInitialize();
            CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null, null));
            tick = () -> ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(this));
        } else if (start.isAnnotationPresent(Mod.class)) {
            var mods = new EventBus<RegisterEvent>();
            start.getConstructors()[0].newInstance(new FMLJavaModLoadingContext(mods));
            mods.post(new RegisterEvent(ITEM));
            mods.post(new RegisterEvent(CREATIVE_MODE_TAB));
            RegisterCommandsEvent.BUS.post(new RegisterCommandsEvent(dispatcher));
            tick = () -> TickEvent.ServerTickEvent.Post.BUS.post(new TickEvent.ServerTickEvent.Post(this));
        } else {
            var mods = new IEventBus();
            start.getConstructors()[0].newInstance(mods);
            mods.post(new net.neoforged.neoforge.registries.RegisterEvent(ITEM));
            mods.post(new net.neoforged.neoforge.registries.RegisterEvent(CREATIVE_MODE_TAB));
            NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.RegisterCommandsEvent(dispatcher));
            tick = () -> NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
        }
        join();
    }

    /**
     * Reads one entry class name and then console lines, while Minecraft's Main starts a dedicated
     * server.
     */
    public static void main(String[] args) throws Exception {
        var main = new Main(Class.forName(args[0]));
        System.out.println("tab: " + CREATIVE_MODE_TAB.getValue(Identifier.parse("historical_oddities:equipment")));
        for (var console = new Scanner(System.in); console.hasNextLine(); ) main.run(console.nextLine());
    }

    public void join() { getPlayerList().getPlayers().add(player = new ServerPlayer()); }

    /**
     * Slash lines run as the player at level 2; other lines run with no player at level 4.
     */
    public void run(String line) {
        var words = line.split(" ");
        var typed = line.startsWith("/");
        switch (words[0]) {
            case "wear" -> player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ITEM.getValue(Identifier.parse("historical_oddities:" + words[1]))));
            case "crouch", "stand" -> player.setShiftKeyDown(words[0].equals("crouch"));
            case "tick" -> { for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) tick.run(); }
            default -> {
                try {
                    dispatcher.execute(line.substring(typed ? 1 : 0), new CommandSourceStack(typed ? player : null, typed ? 2 : 4));
                } catch (CommandDispatcher.CommandSyntaxException exception) {
                    System.out.println("error: " + exception.getMessage());
                }
                System.out.println("inventory: " + player.getInventory());
            }
        }
    }
}
