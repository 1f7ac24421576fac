// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    Component title;
    Supplier<ItemStack> icon;
    BiConsumer<Object, Consumer<Item>> displayItems;

    public enum Row { TOP }

    public static Builder builder(Row row, int column) { return new Builder(); }

    public String toString() {
        var items = new ArrayList<Item>();
        // Passes null where Minecraft passes display parameters.
        displayItems.accept(null, items::add);
        return title.getString() + ", icon " + icon.get() + ", items " + items;
    }

    public static final class Builder extends CreativeModeTab {
        public Builder title(Component title) { this.title = title; return this; }
        public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder displayItems(BiConsumer<Object, Consumer<Item>> displayItems) { this.displayItems = displayItems; return this; }
        /**
         * Returns the builder itself, not a new tab.
         */
        public CreativeModeTab build() { return this; }
    }
}
