// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

public record FMLJavaModLoadingContext(net.minecraftforge.eventbus.api.bus.EventBus<net.minecraftforge.registries.RegisterEvent> getModBusGroup) {}
