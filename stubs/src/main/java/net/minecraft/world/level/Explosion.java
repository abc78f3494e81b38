// Stand-in for Minecraft: an explosion as asked of a level.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public record Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
    public enum BlockInteraction { NONE, BREAK, DESTROY }
}
