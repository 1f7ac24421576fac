// NeoForge stand-in.
package net.neoforged.neoforge.registries;

public final class RegisterEvent extends net.minecraftforge.registries.RegisterEvent {
    public RegisterEvent(net.minecraft.core.Registry<?> registry) { super(registry); }
}
