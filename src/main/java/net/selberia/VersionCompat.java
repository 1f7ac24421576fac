/*
 * Holds calls that differ between game versions: every component id is accepted, and overflow
 * stacks are dropped as server-only item entities.
 */
package net.selberia;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Prediction;
import net.minecraft.world.item.ItemStack;

/** Small Minecraft-version differences used by this content. */
final class VersionCompat {
    private VersionCompat() {}

    static boolean supportsComponent(String id) { return true; }

    static void dropOverflow(ServerPlayer player, ItemStack stack) {
        player.drop(stack, false, Prediction.SERVER_ONLY);
    }
}
