// Forge stand-in.
package net.minecraftforge.eventbus.api.bus;

import java.util.function.Consumer;

public final class EventBus<T> extends java.util.ArrayList<Consumer<T>> {
    public void addListener(Consumer<T> listener) { add(listener); }
    public void post(T event) { forEach(listener -> listener.accept(event)); }
}
