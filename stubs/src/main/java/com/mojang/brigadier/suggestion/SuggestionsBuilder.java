// Stand-in for Brigadier's SuggestionsBuilder
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    private final String input;
    private final int start;
    private final List<String> result = new ArrayList<>();

    public SuggestionsBuilder(String input, int start) {
        this.input = input;
        this.start = start;
    }

    public String getRemaining() { return input.substring(start); }
    /**
     * Keeps order and duplicates; Brigadier's Suggestions.create sorts and deduplicates.
     */
    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(new Suggestions(result)); }

    public SuggestionsBuilder suggest(String text) {
        result.add(text);
        return this;
    }
}
