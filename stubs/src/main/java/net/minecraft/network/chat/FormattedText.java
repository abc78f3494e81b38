// Stand-in for Minecraft: text that can be read as a plain string.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();

    static FormattedText m_130762_(String text, Style style) {
        MutableComponent component = new MutableComponent(text);
        component.style = style;
        return component;
    }
}
