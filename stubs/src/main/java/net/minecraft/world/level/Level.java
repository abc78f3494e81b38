// Stand-in for Minecraft: a level with its entities, blocks and the explosions asked of it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Explosion> explosions = new ArrayList<>();

    public Level(boolean isClientSide) { f_46443_ = isClientSide; }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public boolean m_7471_(BlockPos pos, boolean isMoving) { return blocks.remove(pos) != null; }

    /**
     * The explosion is only recorded; Minecraft's explode also damages entities and breaks blocks.
     */
    public Explosion m_46518_(Entity source, double x, double y, double z, float radius, boolean fire, Explosion.BlockInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, interaction);
        explosions.add(explosion);
        return explosion;
    }

    public List<Entity> m_45933_(Entity except, AABB box) {
        // Each entity's position point is tested, not its bounding box as in Minecraft.
        return entities.stream().filter(entity -> entity != except && box.contains(entity.x, entity.y, entity.z)).toList();
    }
}
