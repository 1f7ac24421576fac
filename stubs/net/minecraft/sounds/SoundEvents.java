// Minecraft stand-in.
package net.minecraft.sounds;

import java.util.List;

public interface SoundEvents {
    /**
     * One variant; Minecraft has eight.
     */
    List<Holder<SoundEvent>> GOAT_HORN_SOUND_VARIANTS = List.of(new Holder<>(new SoundEvent("item.goat_horn.sound.0")));
    SoundEvent VILLAGER_CELEBRATE = new SoundEvent("entity.villager.celebrate");

    record SoundEvent(String location) {}

    record Holder<T>(T value) {}
}
