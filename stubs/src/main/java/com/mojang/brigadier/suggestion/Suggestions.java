// Stand-in for Brigadier's Suggestions
package com.mojang.brigadier.suggestion;

import java.util.List;

public class Suggestions {
    private final List<String> suggestions;

    public Suggestions(List<String> suggestions) { this.suggestions = suggestions; }

    public List<String> getList() { return suggestions; }
}
