// Stand-in for Minecraft: a component with its text (a literal or a translation key), style and appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public final String text;
    public Style style = Style.f_131099_;
    public final List<Component> siblings = new ArrayList<>();

    public MutableComponent(String text) { this.text = text; }

    public MutableComponent m_130940_(ChatFormatting format) {
        style = style.m_131140_(format);
        return this;
    }

    public MutableComponent m_130946_(String literal) { return m_7220_(new MutableComponent(literal)); }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * Reads a translation key as it is, where Minecraft first resolves it through the loaded
     * language.
     */
    public String getString() {
        StringBuilder out = new StringBuilder(text);
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }
}
