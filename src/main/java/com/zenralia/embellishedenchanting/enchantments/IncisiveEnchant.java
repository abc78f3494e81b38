/*
 * Enchantment of up to level 3 whose m_7335_ override returns the level itself, whatever MobType
 * is passed. Book and m_6592_ flags follow the config value captured in isEnabled. The
 * enchanting-table check simply defers to the parent class.
 */
package com.zenralia.embellishedenchanting.enchantments;

import com.zenralia.embellishedenchanting.config.Options;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class IncisiveEnchant extends Enchantment {

    protected IncisiveEnchant(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot[] pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
    }
	
	public static boolean isEnabled = Options.COMMON.Incisive.get();
	
	public boolean isAllowedOnBooks() {
		return isEnabled;
	}
	
	public boolean m_6592_() {
		return isEnabled;
	}
	
	@Override
	public boolean m_6591_() {
		return false;
	}
	
	@Override
    public int m_44702_() {
        return 1;
    }
	
	@Override
    public int m_6586_() {
        return 3;
    }
	
	public boolean canApplyAtEnchantingTable(ItemStack pStack) {
        return super.canApplyAtEnchantingTable(pStack);
    }
	
	/**
	 * The int level converts to float unchanged, so level 3 yields 3.0f for every MobType.
	 */
	public float m_7335_(int pEnchantmentLevel, MobType pCreatureAttribute) {
		return pEnchantmentLevel;
	}
}
