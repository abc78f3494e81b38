// Stand-in for Minecraft: a dropped stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    public final ItemStack stack;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        super(level);
        this.x = x;
        this.y = y;
        this.z = z;
        this.stack = stack;
        m_20334_(dx, dy, dz);
    }
}
