// Stand-in for Brigadier's CommandDispatcher
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> commands = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) { commands.add(command); }

    public ParseResults<S> parse(String command, S source) {
        ParseResults<S> parse = new ParseResults<>(new CommandContext<>(source), new StringReader(command));
        StringReader reader = parse.reader;
        for (List<ArgumentBuilder<S, ?>> nodes = commands; ; reader.skip()) {
            parse.nodes = nodes;
            parse.start = reader.getCursor();
            parse.exception = null;
            ArgumentBuilder<S, ?> match = null;
            // The first sibling that parses up to a space or the end of input wins, with no
            // backtracking; Brigadier ranks all successful parses instead.
            for (ArgumentBuilder<S, ?> node : nodes) {
                reader.setCursor(parse.start);
                try {
                    if (node.parse(reader, parse.context) && (!reader.canRead() || reader.peek() == ' ')) {
                        match = node;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    parse.exception = e;
                }
            }
            if (match == null)
                return parse;
            if (!reader.canRead()) {
                parse.command = match.getCommand();
                return parse;
            }
            nodes = match.getArguments();
        }
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        ParseResults<S> parse = parse(input, source);
        // When no command is found, this throws the last sibling error or one fixed message;
        // Brigadier chooses between unknown-command and unknown-argument errors.
        if (parse.command == null)
            throw parse.exception != null ? parse.exception : new CommandSyntaxException(() -> "Unknown or incomplete command");
        return parse.command.run(parse.context);
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        List<String> suggestions = new ArrayList<>();
        for (ArgumentBuilder<S, ?> node : parse.nodes)
            suggestions.addAll(node.listSuggestions(parse.context, new SuggestionsBuilder(parse.reader.getString(), parse.start)).join().getList());
        return CompletableFuture.completedFuture(new Suggestions(suggestions));
    }
}
