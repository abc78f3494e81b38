package com.zenralia.embellishedenchanting.enchantments;

import com.zenralia.embellishedenchanting.config.Options;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class GrapplingEnchant extends Enchantment {

	public GrapplingEnchant(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot[] pApplicableSlots) {
		super(pRarity, pCategory, pApplicableSlots);
	}

	public static boolean isEnabled = Options.COMMON.Grappling.get();

	@Override
	public boolean isAllowedOnBooks() {
		return isEnabled;
	}

	@Override
	public boolean m_6592_() {
		return isEnabled;
	}

	@Override
	public boolean m_6594_() {
		return isEnabled;
	}

	@Override
	public boolean m_6081_(final ItemStack stack) {
		return isEnabled && canApplyAtEnchantingTable(stack);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		if (stack.m_41720_() instanceof TridentItem) return true;
		return super.canApplyAtEnchantingTable(stack);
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
	public void m_7677_(LivingEntity player, Entity target, int level) {
		DamageSource src = null;
		// Non-living targets leave src null, so they are never pulled.
		if(target instanceof LivingEntity) {
			LivingEntity ent = (LivingEntity) target;
			src = ent.m_21225_();
		}
		
		BlockPos pPos = player.m_142538_();
		BlockPos lPos = target.m_142538_();
		
		// Player minus target, so the velocity points from the target toward the player. Block
		// positions make the direction step in whole blocks.
		double x = pPos.m_123341_() - lPos.m_123341_();
		double y = pPos.m_123342_() - lPos.m_123342_();
		double z = pPos.m_123343_() - lPos.m_123343_();		
		
		double dist = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2));
		
		// pull strength as a function of the distance between attacker and target
		double pull = 14/((0.013*dist) + 1 + Math.pow(1.3, -1.1*((0.48*dist)-9.7)));
			
		// pull rises with distance: about 1.0 at 2 blocks, 2.7 at 10 and 8.5 at 30. Dividing by dist
		// turns x and z into a direction scaled by pull. A distance of 0 has no direction, so no pull.
		double velx = dist == 0 ? 0 : (x*pull)/dist;
		double vely;
		// Height gaps of one block or less give no vertical pull.
		if(y <= 1 && y >= -1) {
			vely = 0;
		} else {
			// Dividing by dist^1.3 + 1 instead of dist damps the vertical pull. With y = 5 at dist
			// 10 this gives about 0.64 instead of 1.33.
			vely = ((y*pull)/((Math.pow(dist, 1.3) + 1)));
		}
		
		double velz = dist == 0 ? 0 : (z*pull)/dist;
		
		if (!target.m_183503_().f_46443_ && src != null) {
			if(src.m_19360_()) { //only pull when the target was hit by a projectile, such as a thrown trident
				target.m_20334_(0, 0, 0); //setting 0 velocity prevents remnant velocity from interfering with trajectory
				target.m_20334_(velx, vely, velz);
			}
		}
	}
}
