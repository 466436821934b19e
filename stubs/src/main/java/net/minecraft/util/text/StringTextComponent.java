// Stand-in for Minecraft's StringTextComponent: styles are not kept
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final StringBuilder text;

    public StringTextComponent(String text) { this.text = new StringBuilder(text); }

    public StringTextComponent func_240699_a_(TextFormatting formatting) { return this; }

    /**
     * Copies sibling text in; Minecraft keeps it as child.
     */
    public StringTextComponent func_230529_a_(ITextComponent sibling) {
        text.append(sibling.getString());
        return this;
    }

    @Override
    public String getString() { return text.toString(); }
}
