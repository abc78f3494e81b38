// Stand-in for Minecraft: a player with an ender chest.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final SimpleContainer enderChest = new SimpleContainer(27);

    public Player(Level level) { super(level, 20); }

    public SimpleContainer m_36327_() { return enderChest; }

    // Drops the stack at the player's feet; an empty stack drops nothing.
    public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
        if (stack.m_41619_()) return null;
        ItemEntity dropped = new ItemEntity(f_19853_, x, y, z, stack, 0, 0, 0);
        f_19853_.m_7967_(dropped);
        return dropped;
    }
}
