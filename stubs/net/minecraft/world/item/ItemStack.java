// Minecraft stand-in.
package net.minecraft.world.item;

public final class ItemStack {
    private final Item item;
    private int count = 1;

    public ItemStack(Item item) { this.item = item; }

    public boolean isEmpty() { return item == null || count == 0; }
    public Item getItem() { return item; }
    public void setCount(int count) { this.count = count; }

    /**
     * Omits the count Minecraft prints first.
     */
    public String toString() { return String.valueOf(item); }
}
