// Stand-in for Minecraft: an entity with its level, position and movement.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    public Level f_19853_;
    public int f_19802_;
    public double x, y, z, dx, dy, dz;

    public Entity(Level level) { f_19853_ = level; }

    public Level m_183503_() { return f_19853_; }

    public BlockPos m_142538_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    /**
     * The block 0.2 below the feet is taken as is; Minecraft's getOnPos looks one further down for
     * a fence, wall or gate.
     */
    public BlockPos m_20097_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y - 0.2), (int) Math.floor(z)); }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public void m_20334_(double dx, double dy, double dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }
}
