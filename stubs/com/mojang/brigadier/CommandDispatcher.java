// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public final class CommandDispatcher<S> extends LiteralArgumentBuilder<S> {
    public CommandDispatcher() { super(""); }

    /**
     * Returns nothing, unlike Brigadier, which returns the built node.
     */
    public void register(LiteralArgumentBuilder<S> command) { then(command); }

    public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }

    public record CommandContext<S>(S getSource) {}

    public static class CommandSyntaxException extends Exception {
        public CommandSyntaxException(String message) { super(message); }
    }
}
