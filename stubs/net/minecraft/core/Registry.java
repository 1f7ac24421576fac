// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public record Registry<T>(ResourceKey<? extends Registry<T>> key, Map<Identifier, T> entries) {
    public Registry(ResourceKey<? extends Registry<T>> key) { this(key, new HashMap<>()); }

    public static <T> void register(Registry<T> registry, Identifier id, T value) { registry.register(id, value); }
    /**
     * Overwrites duplicates silently; Minecraft's registries reject duplicate keys.
     */
    public void register(Identifier id, T value) { entries.put(id, value); }
    public T getValue(Identifier id) { return entries.get(id); }
}
