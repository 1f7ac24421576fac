// Forge stand-in.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.bus.EventBus;

public interface TickEvent {
    interface ServerTickEvent {
        record Post(net.minecraft.server.MinecraftServer server) {
            public static final EventBus<Post> BUS = new EventBus<>();
        }
    }
}
