// Stand-in for Brigadier's DoubleArgumentType
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
    private final double minimum;

    private DoubleArgumentType(double minimum) { this.minimum = minimum; }

    public static DoubleArgumentType doubleArg(double min) { return new DoubleArgumentType(min); }
    public static double getDouble(CommandContext<?> context, String name) { return context.getArgument(name, Double.class); }

    @Override
    public Double parse(StringReader reader) throws CommandSyntaxException {
        double result = reader.readDouble();
        // No maximum is checked and the cursor is not rewound, unlike Brigadier.
        if (result < minimum)
            throw new CommandSyntaxException(() -> "Double must not be less than " + minimum + ", found " + result);
        return result;
    }
}
