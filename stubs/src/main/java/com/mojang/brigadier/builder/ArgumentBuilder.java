// Stand-in for Brigadier's ArgumentBuilder
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private final String name;
    private final ArgumentType<?> type;
    private Command<S> command;
    private Predicate<S> requirement = source -> true;

    ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument);
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public List<ArgumentBuilder<S, ?>> getArguments() { return arguments; }
    public Command<S> getCommand() { return command; }
    protected abstract T getThis();

    /**
     * Builders parse input themselves here; in Brigadier, build() turns them into command nodes,
     * and the nodes do the parsing.
     */
    public boolean parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
        if (!requirement.test(context.getSource()))
            return false;
        if (type != null)
            context.withArgument(name, type.parse(reader));
        else if ((reader.getRemaining() + " ").startsWith(name + " "))
            reader.setCursor(reader.getCursor() + name.length());
        else
            return false;
        return true;
    }

    public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        if (type != null)
            return type.listSuggestions(context, builder);
        // Matching is case-sensitive here; Brigadier lower-cases both sides when it suggests
        // literals.
        if (name.startsWith(builder.getRemaining()))
            builder.suggest(name);
        return builder.buildFuture();
    }
}
