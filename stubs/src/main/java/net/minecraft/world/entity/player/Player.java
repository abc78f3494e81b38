// Stand-in for Minecraft: a player with an ender chest.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final SimpleContainer enderChest = new SimpleContainer(27);

    public Player(Level level) { super(level, 20); }

    public SimpleContainer m_36327_() { return enderChest; }
}
