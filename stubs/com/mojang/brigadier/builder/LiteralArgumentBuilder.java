// Brigadier stand-in.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.CommandDispatcher.*;
import java.util.*;
import java.util.function.Predicate;

public class LiteralArgumentBuilder<S> extends HashMap<String, LiteralArgumentBuilder<S>> {
    private final String literal;
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public LiteralArgumentBuilder(String literal) { this.literal = literal; }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { put(child.literal, child); return this; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }

    /**
     * Matches only literal words split on single spaces; Brigadier's dispatcher also parses
     * argument nodes.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        var words = input.split(" ", 2);
        var child = get(words[0]);
        if (child == null || !child.requirement.test(source)) throw new CommandSyntaxException("Unknown command: " + words[0]);
        if (words.length > 1) return child.execute(words[1], source);
        if (child.command == null) throw new CommandSyntaxException("Incomplete command");
        return child.command.run(new CommandContext<>(source));
    }
}
