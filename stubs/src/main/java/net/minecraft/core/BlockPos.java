// Stand-in for Minecraft: a block position; the accessors carry the SRG names of getX, getY and getZ.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {}
