/*
 * Turns a command token into a stored Dome and offers dome names as completions, using
 * DomeStorage.INSTANCE as the only source for both. An unknown name fails during parsing, so
 * command handlers that take this argument always receive an existing Dome.
 */
package com.rennelin.lastworld.command;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.rennelin.lastworld.api.Dome;
import com.rennelin.lastworld.data.DomeStorage;

import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.command.ISuggestionProvider;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class DomeArgument implements ArgumentType<Dome>
{
    public static DomeArgument dome()
    {
        return new DomeArgument();
    }
    
    /**
     * The message embeds the unmatched name between two fixed escaped strings and is styled with
     * TextFormatting.RED.
     */
    private static final DynamicCommandExceptionType ERROR_DOME_NOT_FOUND = new DynamicCommandExceptionType(id -> 
        new StringTextComponent("\u0420\u0459\u0421\u0453\u0420\u0457\u0420\u0455\u0420\u00bb " + id + " \u0420\u0405\u0420\u00b5 \u0420\u0405\u0420\u00b0\u0420\u2116\u0420\u0491\u0420\u00b5\u0420\u0405.").func_240699_a_(TextFormatting.RED)
    );
    
    @Override
    public Dome parse(StringReader reader) throws CommandSyntaxException
    {
        // readString accepts either a bare word or a quoted string, so a name containing spaces
        // has to be typed in quotes.
        String name = reader.readString();
        
        // The lookup is an exact HashMap key match, so it is case-sensitive; null means no dome
        // has that name.
        Dome dome = DomeStorage.INSTANCE.get(name);
        
        if(dome == null)
            throw ERROR_DOME_NOT_FOUND.create(name);
        
        return dome;
    }
    
    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder)
    {
        // Completions are the names of the domes stored at the moment completion is requested, so
        // newly defined domes appear without registering the command again.
        return ISuggestionProvider.func_197005_b(
                DomeStorage.INSTANCE.getDomes().stream().map(dome -> dome.name).collect(Collectors.toList()), 
                builder);
    }
}
