// Stand-in for Forge: block events; a cancelled BreakEvent leaves the block to whoever cancelled it.
package net.minecraftforge.event.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class BlockEvent {
    /**
     * This event has no level or experience drop; Forge's BreakEvent carries both.
     */
    public static class BreakEvent extends Event implements ICancellableEvent {
        private final BlockPos pos;
        private final BlockState state;
        private final Player player;

        public BreakEvent(BlockPos pos, BlockState state, Player player) {
            this.pos = pos;
            this.state = state;
            this.player = player;
        }

        public BlockPos getPos() { return pos; }

        public BlockState getState() { return state; }

        public Player getPlayer() { return player; }
    }
}
