// Stand-in for Minecraft's EnchantedBookItem.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem() { super(0); }

    /**
     * Minecraft keeps book levels in StoredEnchantments, apart from the map written here.
     */
    public static void m_41153_(ItemStack book, EnchantmentInstance instance) {
        book.enchantments.merge(instance.enchantment(), instance.level(), Math::max);
    }
}
