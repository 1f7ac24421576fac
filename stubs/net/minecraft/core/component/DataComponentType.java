// Minecraft stand-in.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

public record DataComponentType<T>(String id, Codec<T> codecOrThrow) {
    /**
     * Self-registers, unlike Minecraft's component types.
     */
    public DataComponentType { Registry.register(DataComponents.TYPES, Identifier.parse(id), this); }
}
