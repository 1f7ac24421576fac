// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;

public interface BuiltInRegistries {
    Registry<Item> ITEM = new Registry<>(Registries.ITEM);
    Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB);
    Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = DataComponents.TYPES;
}
