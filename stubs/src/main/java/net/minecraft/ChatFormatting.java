// Stand-in for Minecraft: the text colours in use.
package net.minecraft;

public enum ChatFormatting { BLUE, DARK_PURPLE, GRAY, LIGHT_PURPLE, RED }
