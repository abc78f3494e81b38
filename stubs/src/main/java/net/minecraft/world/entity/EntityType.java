// Stand-in for Minecraft: an entity type that can spawn its entities into a level.
package net.minecraft.world.entity;

import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new);

    private final Function<Level, T> factory;

    private EntityType(Function<Level, T> factory) { this.factory = factory; }

    /**
     * The stack, player, spawn reason and offsetYMore are ignored, and offsetY always adds exactly
     * one block.
     */
    public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean offsetY, boolean offsetYMore) {
        T entity = factory.apply(level);
        entity.x = pos.m_123341_() + 0.5;
        entity.y = pos.m_123342_() + (offsetY ? 1 : 0);
        entity.z = pos.m_123343_() + 0.5;
        level.m_7967_(entity);
        return entity;
    }
}
