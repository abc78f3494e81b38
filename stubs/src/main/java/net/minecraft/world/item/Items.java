// Stand-in for Minecraft: the items in use.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42690_ = new EnchantedBookItem();
    public static final Item f_42747_ = new Item(0);
}
