/*
 * Defines an enchantment whose m_7677_ hook spawns an EntityType.f_20465_ entity at the target's
 * m_20097_ position when the living target's latest damage source has m_19360_ true. Book and
 * m_6592_ availability follow the config flag, m_6591_ is fixed true and m_6594_ is fixed false.
 */
package com.zenralia.embellishedenchanting.enchantments;

import com.zenralia.embellishedenchanting.config.Options;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ThunderboltEnchant extends Enchantment
{
	public ThunderboltEnchant(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] applicableSlots)
	{
		super(rarity, category, applicableSlots);
	}

	/**
	 * Read once at class initialization; it gates only isAllowedOnBooks and m_6592_, since m_6081_
	 * below does not read it.
	 */
	public static boolean isEnabled = Options.COMMON.Thunderbolt.get();

	@Override
	public boolean isAllowedOnBooks()
	{
		return isEnabled;
	}

	@Override
	public boolean m_6592_()
	{
		return isEnabled;
	}

	@Override
	public boolean m_6591_()
	{
		return true;
	}

	@Override
	public boolean m_6594_()
	{
		return false;
	}

	/**
	 * Crossbows pass here whatever the config flag says; other stacks use
	 * canApplyAtEnchantingTable, which this class leaves to the superclass.
	 */
	@Override
	public boolean m_6081_(ItemStack stack)
	{
		if (stack.m_41720_() instanceof CrossbowItem)
		{
			return true;
		}
		else
		{
			return this.canApplyAtEnchantingTable(stack);
		}
	}

	@Override
	public void m_7677_(LivingEntity attacker, Entity target, int enchantLevel)
	{
		// It stays null for targets that are not living, so such targets never trigger the spawn.
		DamageSource source = null;

		if (target instanceof LivingEntity)
		{
			LivingEntity livingTarget = (LivingEntity) target;
			source = livingTarget.m_21225_();
		}

		// The position is taken even for targets that are not living, where it goes unused.
		BlockPos posT = target.m_20097_();

		// Summons lightning at the target when it was hit by a projectile
		if (!target.f_19853_.f_46443_ && source != null && source.m_19360_())
		{
			// The entity is spawned with TRIGGERED, two true flags and no item stack or player;
			// the ServerLevel cast runs only when f_46443_ is false.
			EntityType.f_20465_.m_20592_((ServerLevel) target.f_19853_, null, null, posT,
					MobSpawnType.TRIGGERED, true, true);
		}
	}
}
