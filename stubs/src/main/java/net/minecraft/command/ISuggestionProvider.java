// Stand-in for Minecraft's ISuggestionProvider
package net.minecraft.command;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public interface ISuggestionProvider {
    static CompletableFuture<Suggestions> func_197005_b(Iterable<String> names, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
        for (String name : names) {
            if (name.toLowerCase(Locale.ROOT).startsWith(typed))
                builder.suggest(name);
        }
        return builder.buildFuture();
    }
}
