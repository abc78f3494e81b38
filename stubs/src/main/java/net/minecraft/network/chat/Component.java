// Stand-in for Minecraft: a chat component.
package net.minecraft.network.chat;

public interface Component extends FormattedText {}
