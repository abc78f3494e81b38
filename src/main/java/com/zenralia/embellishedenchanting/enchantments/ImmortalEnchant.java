/*
 * Keeps enchanted items from being lost when they break, and lets a player earn the book by nearly
 * dying. itemDestroyed resets the broken stack with m_41721_(0) and hands it on through the
 * player's m_36327_() container. apportTome watches LivingDamageEvent: a player who takes a hit at
 * least as large as m_21223_ while holding Items.f_42747_ in either hand may drop a level-1 book.
 * m_6081_ accepts any non-armour, non-elytra item for which m_41465_() is true.
 */
package com.zenralia.embellishedenchanting.enchantments;

import com.zenralia.embellishedenchanting.config.Options;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;

public class ImmortalEnchant extends Enchantment {

    protected ImmortalEnchant(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot[] pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
    }
	

    public static boolean isEnabled = Options.COMMON.Immortal.get();
    
	public boolean m_6591_(){
    	return true;
    }

	public boolean isAllowedOnBooks() {
		return isEnabled;
	}
	
	public boolean m_6592_() {
		return isEnabled;
	}

    @Override
	public boolean m_6594_() {
    	return false;
    }
	
	@Override
    public boolean m_6081_(ItemStack pStack) {
       // Armour and elytra skip this shortcut, but can still pass through
       // canApplyAtEnchantingTable.
       if(pStack.m_41720_().m_41465_() && !(pStack.m_41720_() instanceof ArmorItem) && !(pStack.m_41720_() instanceof ElytraItem)) return true;
       return canApplyAtEnchantingTable(pStack); 
   }

    @Override
	public int m_44702_() {
        return 1;
    }

    @Override
	public int m_6586_() {
        return 1;
    }

	public static void apportTome(LivingDamageEvent event) {
		LivingEntity ent = event.getEntityLiving();
		final Level world = ent.f_19853_;
		BlockPos pos = ent.m_142538_();
		ItemStack mH = ent.m_6844_(EquipmentSlot.MAINHAND);
		ItemStack oH = ent.m_6844_(EquipmentSlot.OFFHAND);
		if(ent instanceof Player) {
			// Only hits at least equal to the m_21223_ value count: 8 damage against 6 qualifies,
			// 5 does not.
			if(event.getAmount() >= ent.m_21223_()) {
				if (Options.COMMON.Immortal.get()) {
					if(mH.m_150930_(Items.f_42747_) || oH.m_150930_(Items.f_42747_)) {
						ItemStack book = new ItemStack(Items.f_42690_, 1);
						EnchantedBookItem.m_41153_(book, new EnchantmentInstance(_RegisterEnchants.IMMORTAL.get(), 1));
						ServerLevel sw =  (ServerLevel) world;
						// The book is built before the roll but spawned only on a 35 percent
						// chance, at the player's block position with no velocity.
						if(Math.random() <= 0.35) sw.m_7967_(new ItemEntity(sw, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), book, 0, 0 , 0));
					}
				}
			}
		}
	}

	public static void itemDestroyed(PlayerDestroyItemEvent event) {
		ItemStack item = event.getOriginal();
		int lvl = EnchantmentHelper.m_44843_(_RegisterEnchants.IMMORTAL.get(), item);
		// The maximum level is 1, so this tests whether the broken item carries the enchantment.
		if(lvl == 1) {
			// The stack is reset with 0 before it is handed on, so the handed-over stack carries
			// that value. What does not fit in the ender chest drops at the player's feet.
			item.m_41721_(0);
            event.getPlayer().m_36176_(event.getPlayer().m_36327_().m_19173_(item), false);
  		}
	}
}
