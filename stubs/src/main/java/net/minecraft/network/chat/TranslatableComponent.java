// Stand-in for Minecraft: a component by translation key; with no language loaded it reads as its key.
package net.minecraft.network.chat;

public class TranslatableComponent extends MutableComponent {
    public TranslatableComponent(String key) { super(key); }
}
