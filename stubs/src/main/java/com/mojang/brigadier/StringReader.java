// Stand-in for Brigadier's StringReader
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) { this.string = string; }

    public String getString() { return string; }
    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    public String getRemaining() { return string.substring(cursor); }
    public boolean canRead() { return cursor < string.length(); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }

    public String readString() throws CommandSyntaxException {
        int start = cursor;
        // Quoted text here takes no backslash escapes and unquoted words accept any Unicode
        // letter; Brigadier handles escapes and allows only ASCII letters, digits and _-.+.
        if (canRead() && (peek() == '"' || peek() == '\'')) {
            int end = string.indexOf(peek(), start + 1);
            if (end < 0)
                throw new CommandSyntaxException(() -> "Unclosed quoted string");
            cursor = end + 1;
            return string.substring(start + 1, end);
        }
        while (canRead() && (Character.isLetterOrDigit(peek()) || "_-.+".indexOf(peek()) >= 0))
            skip();
        return string.substring(start, cursor);
    }

    public double readDouble() throws CommandSyntaxException {
        int start = cursor;
        while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-'))
            skip();
        String number = string.substring(start, cursor);
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            cursor = start;
            throw new CommandSyntaxException(() -> "Invalid double '" + number + "'");
        }
    }
}
