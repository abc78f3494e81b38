// Stand-in for Forge: client tooltip events; GatherComponents collects a stack's tooltip lines.
package net.minecraftforge.client.event;

import com.mojang.datafixers.util.Either;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class RenderTooltipEvent {
    /**
     * This event cannot be cancelled here; Forge's GatherComponents can be, to skip the tooltip.
     */
    public static class GatherComponents extends Event {
        private final ItemStack stack;
        private final List<Either<FormattedText, Object>> elements = new ArrayList<>();

        public GatherComponents(ItemStack stack) { this.stack = stack; }

        public ItemStack getItemStack() { return stack; }

        public List<Either<FormattedText, Object>> getTooltipElements() { return elements; }
    }
}
