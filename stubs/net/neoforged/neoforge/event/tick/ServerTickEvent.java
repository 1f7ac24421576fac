// NeoForge stand-in.
package net.neoforged.neoforge.event.tick;

public interface ServerTickEvent {
    record Post(net.minecraft.server.MinecraftServer getServer) {}
}
