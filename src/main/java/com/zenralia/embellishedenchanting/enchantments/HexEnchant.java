/*
 * Adds damage in proportion to the target's m_21233_ value on a qualifying player attack, capped
 * at 20. onAttack uses Annihilation's trigger: server side, m_21324_(2.0F) exactly 0.0F and a
 * level above zero. It then deals a second hit from DamageSource.f_19319_ and zeroes f_19802_.
 * Annihilation and this enchantment refuse each other.
 */
package com.zenralia.embellishedenchanting.enchantments;

import com.zenralia.embellishedenchanting.config.Options;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class HexEnchant extends Enchantment {

    protected HexEnchant(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot[] pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
    }
    
    public static boolean isEnabled = Options.COMMON.Hex.get();
    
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
	public int m_44702_() {
        return 1;
    }

    @Override
	public int m_6586_() {
        return 4;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack pStack) {
        // With the config flag off the table never offers it; otherwise the stack's own check
        // decides.
        if (isEnabled) {
            return pStack.canApplyAtEnchantingTable(this);
        } else {
            return false;
        }
    }

    @Override
	protected boolean m_5975_(Enchantment other) {
		return other != _RegisterEnchants.ANNIHILATION.get()
				&& other != Enchantments.f_44977_
				&& other != this;
	}
	
	public static void onAttack(LivingAttackEvent event) {
		final DamageSource src = event.getSource();
		final Entity e = src.m_7639_();
		LivingEntity target = event.getEntityLiving();
		if(e instanceof Player) {
			Player p = (Player) e;
			if (!(p.f_19853_.f_46443_)) {
				final float swing = p.m_21324_(2.0F);
				ItemStack itemstack = p.m_21205_();
				int lvl = EnchantmentHelper.m_44843_(_RegisterEnchants.HEX.get(), itemstack);

				if (swing == 0.0F && lvl > 0) {
					float hp = target.m_21233_();
					// 0.8 percent of the value per level. At level 4, a value of 100 gives 3.2,
					// while 1000 gives 32 and takes the capped branch. At level 4 the cap applies
					// above 625.
					float dmg = ((0.008f * hp) * lvl);
					if (dmg <= 20.0f) {
					    target.m_6469_(DamageSource.f_19319_, dmg);
						target.f_19802_ = 0;
					}
					else {
					    // The capped hit is a flat 20 and applies m_19389_ to the source, which
					    // the uncapped branch does not.
					    target.m_6469_(DamageSource.f_19319_.m_19389_(), 20);
					    target.f_19802_ = 0;
					}
						
				}
			}
		}
	}
}
