// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.sounds.SoundEvents.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer {
    private final Inventory inventory = new Inventory();
    private final Set<String> tags = new HashSet<>();
    private ItemStack head = new ItemStack(null);
    private boolean shiftKeyDown;
    public boolean alive = true, spectator;

    public Inventory getInventory() { return inventory; }
    public boolean addTag(String tag) { return tags.add(tag); }
    public boolean removeTag(String tag) { return tags.remove(tag); }
    public Set<String> entityTags() { return tags; }
    public boolean isAlive() { return alive; }
    public boolean isSpectator() { return spectator; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    /**
     * Ignores the slot; every slot reads and writes one head stack, unlike Minecraft.
     */
    public ItemStack getItemBySlot(EquipmentSlot slot) { return head; }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { head = stack; }
    public Level level() { return new Level(); }
    public BlockPos blockPosition() { return new BlockPos(0, 64, 0); }
    public void addEffect(net.minecraft.world.effect.MobEffectInstance effect) { System.out.println("effect: " + effect); }
    public void sendSystemMessage(net.minecraft.network.chat.Component message) { System.out.println("message: " + message.getString()); }
    public void drop(ItemStack stack, boolean randomly, net.minecraft.util.Prediction prediction) { System.out.println("dropped: " + stack); }

    public static final class Inventory extends ArrayList<ItemStack> {
        public boolean add(ItemStack stack) {
            // No stacking: each add takes a slot and copies one item, while Minecraft's inventory
            // merges like stacks.
            if (size() == 36) return false;
            super.add(new ItemStack(stack.getItem()));
            stack.setCount(0);
            return true;
        }
    }

    public static class Level {
        public void playSound(ServerPlayer except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
            System.out.println("sound: " + sound.location());
        }
    }

    public record BlockPos(int x, int y, int z) {}
}
