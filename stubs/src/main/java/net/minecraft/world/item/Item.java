// Stand-in for Minecraft: an item type, with its durability (0 for none).
package net.minecraft.world.item;

public class Item {
    public final int maxDamage;

    public Item(int maxDamage) { this.maxDamage = maxDamage; }

    public boolean m_41465_() { return maxDamage > 0; }
}
