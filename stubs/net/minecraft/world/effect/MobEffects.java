// Minecraft stand-in.
package net.minecraft.world.effect;

public interface MobEffects {
    /**
     * A holder in Minecraft.
     */
    String JUMP_BOOST = "jump_boost";
}
