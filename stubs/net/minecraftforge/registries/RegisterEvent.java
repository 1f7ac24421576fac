// Forge stand-in.
package net.minecraftforge.registries;

import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class RegisterEvent {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) { this.registry = registry; }

    public static EventBus<RegisterEvent> getBus(EventBus<RegisterEvent> group) { return group; }

    public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<Registry<T>> helper) {
        // Hands over the registry itself; Forge passes a RegisterHelper.
        if (key.equals(registry.key())) helper.accept((Registry<T>) registry);
    }

    public <T> void register(ResourceKey<? extends Registry<T>> key, Identifier id, Supplier<T> value) {
        register(key, helper -> helper.register(id, value.get()));
    }
}
