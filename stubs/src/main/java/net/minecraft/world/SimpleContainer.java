// Stand-in for Minecraft: a container of a fixed number of stacks, such as a player's ender chest.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    public final List<ItemStack> items = new ArrayList<>();
    private final int size;

    public SimpleContainer(int size) { this.size = size; }

    public ItemStack m_19173_(ItemStack stack) {
        if (items.size() >= size) return stack;
        items.add(stack.m_41777_());
        return ItemStack.EMPTY;
    }
}
