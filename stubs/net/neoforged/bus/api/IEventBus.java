// NeoForge stand-in.
package net.neoforged.bus.api;

import java.util.function.Consumer;

public final class IEventBus extends java.util.ArrayList<Consumer<Object>> {
    public <T> void addListener(Consumer<T> listener) {
        var type = net.jodah.typetools.TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        add(event -> { if (type.isInstance(event)) ((Consumer<Object>) listener).accept(event); });
    }

    public void post(Object event) { forEach(listener -> listener.accept(event)); }
}
