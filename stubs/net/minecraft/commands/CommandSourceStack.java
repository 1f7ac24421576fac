// Minecraft stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.CommandSyntaxException;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player, int permissionLevel) {
    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required");
        return player;
    }

    /**
     * Only prints; Minecraft also informs operators when broadcasting.
     */
    public void sendSuccess(java.util.function.Supplier<net.minecraft.network.chat.Component> message, boolean broadcast) { System.out.println("message: " + message.get().getString()); }
}
