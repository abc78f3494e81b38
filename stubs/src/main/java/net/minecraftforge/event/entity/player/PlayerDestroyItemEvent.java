// Stand-in for Forge: fired when a player's item breaks.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

/**
 * No hand is kept; Forge's event also reports the hand, or null.
 */
public class PlayerDestroyItemEvent extends Event {
    private final Player player;
    private final ItemStack original;

    public PlayerDestroyItemEvent(Player player, ItemStack original) {
        this.player = player;
        this.original = original;
    }

    public Player getPlayer() { return player; }

    public ItemStack getOriginal() { return original; }
}
