// Minecraft stand-in.
package net.minecraft.server;

import java.util.*;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList(new ArrayList<>());

    public PlayerList getPlayerList() { return playerList; }

    public record PlayerList(List<net.minecraft.server.level.ServerPlayer> getPlayers) {}
}
