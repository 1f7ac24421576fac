// Minecraft stand-in.
package net.minecraft.commands;

public interface Commands {
    int LEVEL_GAMEMASTERS = 2;

    static com.mojang.brigadier.builder.LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return new com.mojang.brigadier.builder.LiteralArgumentBuilder<>(name); }
    static java.util.function.Predicate<CommandSourceStack> hasPermission(int level) { return source -> source.permissionLevel() >= level; }
}
