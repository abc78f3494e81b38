// Stand-in for Minecraft's Enchantment, with Forge's additions (books, enchanting table, registry name).
package net.minecraft.world.item.enchantment;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry {
    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }

    public final EnchantmentCategory category;

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.category = category;
    }

    public int m_44702_() { return 1; }

    public int m_6586_() { return 1; }

    public boolean m_6591_() { return false; }

    public boolean m_6589_() { return false; }

    public boolean m_6594_() { return true; }

    public boolean m_6592_() { return true; }

    public boolean isAllowedOnBooks() { return true; }

    /**
     * This goes through canApplyAtEnchantingTable, so an override of that also changes this
     * result; Minecraft checks the category directly.
     */
    public boolean m_6081_(ItemStack stack) { return canApplyAtEnchantingTable(stack); }

    public boolean canApplyAtEnchantingTable(ItemStack stack) { return stack.canApplyAtEnchantingTable(this); }

    protected boolean m_5975_(Enchantment other) { return this != other; }

    public final boolean isCompatibleWith(Enchantment other) { return m_5975_(other) && other.m_5975_(this); }

    public String m_44704_() { return "enchantment." + registryName.replace(':', '.'); }

    /**
     * The level is always appended; Minecraft leaves it off when the level and the max level are
     * both 1.
     */
    public Component m_44700_(int level) {
        return new TranslatableComponent(m_44704_()).m_130940_(m_6589_() ? ChatFormatting.RED : ChatFormatting.GRAY)
                .m_130946_(" ").m_7220_(new TranslatableComponent("enchantment.level." + level));
    }

    public float m_7335_(int level, MobType mobType) { return 0; }

    public void m_7677_(LivingEntity attacker, Entity target, int level) {}
}
