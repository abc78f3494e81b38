/*
 * Curse that makes an item explode when a player breaks it. itemDestroyed takes a
 * PlayerDestroyItemEvent and checks the broken stack's level. If the curse is present, it triggers
 * a block-destroying explosion of power 3 at the player's block position, then deals 6 damage to
 * the player with a source built from a separate Explosion object. Book and getter flags follow
 * the config value captured in isEnabled.
 */
package com.zenralia.embellishedenchanting.enchantments;

import com.zenralia.embellishedenchanting.config.Options;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;

public class DeflagrationCurseEnchant extends Enchantment {

    protected DeflagrationCurseEnchant(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot[] pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
    }
	
    public static boolean isEnabled = Options.COMMON.DeflagrationCurse.get();
    
	public boolean isAllowedOnBooks() {
		return isEnabled;
	}
	
	public boolean m_6592_() {
		return isEnabled;
	}
	
	public boolean m_6594_() {
		return isEnabled;
	}
	
	@Override
	public boolean m_6591_() {
    	return true;
    }
    
    @Override
	public boolean m_6589_() {
    	return true;
    }

    @Override
	public int m_44702_() {
        return 1;
    }

    @Override
	public int m_6586_() {
        return 1;
    }
    
	@Override
    public boolean m_6081_(ItemStack pStack) {
		// Armour is always refused; every other item falls back to canApplyAtEnchantingTable.
		if(pStack.m_41720_() instanceof ArmorItem) return false;
		return canApplyAtEnchantingTable(pStack);
	}
	
	@Override
	protected boolean m_5975_(Enchantment other) {
		// Refuses two vanilla enchantments as well as a second copy of itself.
		return other != Enchantments.f_44975_
				&& other != Enchantments.f_44963_
				&& other != this;
	}
	
	public static void itemDestroyed(PlayerDestroyItemEvent event) {
		ItemStack item = event.getOriginal();
		Player p = event.getPlayer();
		Level world = p.m_183503_();
		BlockPos pos = event.getPlayer().m_142538_();
		// Built on every call, even for uncursed items. It is never detonated and serves only as
		// the argument to DamageSource.m_19358_ below.
		Explosion explosion = new Explosion(world, event.getPlayer(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 3.0f, true, Explosion.BlockInteraction.DESTROY);
        int lvl = EnchantmentHelper.m_44843_(_RegisterEnchants.DEFLAGRATION_CURSE.get(), item);
        // The maximum level is 1, so testing for 1 is the same as testing whether the item carries
        // the curse.
        if (lvl == 1) {
            world.m_46518_(p, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 3.0f, true, Explosion.BlockInteraction.DESTROY);
            // These 6 points come after the m_46518_ call and add to whatever that call inflicts.
            p.m_6469_(DamageSource.m_19358_(explosion), 6f);
        }
	}	
}
