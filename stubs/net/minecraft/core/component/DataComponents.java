// Minecraft stand-in.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;

public interface DataComponents {
    // Their registry; the first look into it registers the types below.
    Registry<DataComponentType<?>> TYPES = new Registry<>(null);
    DataComponentType<Component> ITEM_NAME = new DataComponentType<>("minecraft:item_name", null);
    DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>("minecraft:max_damage", Codec.INT);
    DataComponentType<Integer> DYED_COLOR = new DataComponentType<>("minecraft:dyed_color", Codec.INT);
}
