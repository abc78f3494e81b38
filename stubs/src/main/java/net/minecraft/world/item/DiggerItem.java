// Stand-in for Minecraft's DiggerItem.
package net.minecraft.world.item;

public class DiggerItem extends Item {
    public DiggerItem(int maxDamage) { super(maxDamage); }
}
