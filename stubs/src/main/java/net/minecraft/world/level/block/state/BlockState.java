// Stand-in for Minecraft: a block state; its accessor carries the SRG name of getBlock.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block m_60734_) {}
