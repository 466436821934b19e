// Stand-in for Brigadier's ParseResults
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

public class ParseResults<S> {
    final CommandContext<S> context;
    final StringReader reader;
    List<ArgumentBuilder<S, ?>> nodes;
    int start;
    Command<S> command;
    /**
     * Holds one exception; Brigadier's version keeps a map with one per node.
     */
    CommandSyntaxException exception;

    ParseResults(CommandContext<S> context, StringReader reader) {
        this.context = context;
        this.reader = reader;
    }
}
