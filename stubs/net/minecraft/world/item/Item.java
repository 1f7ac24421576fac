// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.*;

public class Item {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public <T> T get(DataComponentType<T> type) {
        var component = properties.get(type);
        // Resolves on every read with a new provider.
        return component == null ? null : (T) component.apply(new HolderLookup.Provider());
    }

    public String toString() { return properties.id.location().id(); }

    public static class Properties extends HashMap<DataComponentType<?>, Function<HolderLookup.Provider, ?>> {
        private ResourceKey<Item> id;

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        /**
         * These six builders ignore their arguments and add no components; Minecraft's set
         * components such as max damage.
         */
        public Properties humanoidArmor(ArmorMaterials material, ArmorType type) { return this; }
        public Properties sword(ToolMaterial material, float damage, float speed) { return this; }
        public Properties axe(ToolMaterial material, float damage, float speed) { return this; }
        public Properties durability(int durability) { return this; }
        public Properties enchantable(int enchantable) { return this; }
        public Properties equippableUnswappable(net.minecraft.world.entity.EquipmentSlot slot) { return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { return delayedComponent(type, provider -> value); }
        public <T> Properties delayedComponent(DataComponentType<T> type, Function<HolderLookup.Provider, T> value) { put(type, value); return this; }
    }
}
