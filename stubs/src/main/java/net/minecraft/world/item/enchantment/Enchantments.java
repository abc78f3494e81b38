// Stand-in for Minecraft: the vanilla enchantments in use.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment.Rarity;

public class Enchantments {
    /**
     * Each is an anonymous subclass with none of Minecraft's overrides, so its max level, curse
     * and treasure flags are the base defaults.
     */
    public static final Enchantment f_44962_ = new Enchantment(Rarity.RARE, EnchantmentCategory.BREAKABLE, EquipmentSlot.values()) {};
    public static final Enchantment f_44963_ = new Enchantment(Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, EquipmentSlot.values()) {};
    public static final Enchantment f_44975_ = new Enchantment(Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, EquipmentSlot.values()) {};
    public static final Enchantment f_44977_ = new Enchantment(Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[] { EquipmentSlot.MAINHAND }) {};
}
