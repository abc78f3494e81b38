// Stand-in for Minecraft: the kinds of item an enchantment fits by default.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;

/**
 * Five categories only; Minecraft's also has armour, bow, fishing-rod and others.
 */
public enum EnchantmentCategory {
    WEAPON(item -> item instanceof SwordItem),
    DIGGER(item -> item instanceof DiggerItem),
    BREAKABLE(Item::m_41465_),
    TRIDENT(item -> item instanceof TridentItem),
    CROSSBOW(item -> item instanceof CrossbowItem);

    private final Predicate<Item> fits;

    EnchantmentCategory(Predicate<Item> fits) { this.fits = fits; }

    public boolean m_7454_(Item item) { return fits.test(item); }
}
