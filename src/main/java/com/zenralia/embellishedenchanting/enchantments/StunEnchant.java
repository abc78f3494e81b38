/*
 * Defines a config-gated enchantment, accepted on axes plus whatever the stack itself allows, that
 * cannot be combined with the registered DECAY or ANTIGRAVITY enchantments. Its m_7677_ hook gives
 * a living target a hidden MobEffects.f_19597_ effect at amplifier 255, lasting longer at higher
 * levels.
 */
package com.zenralia.embellishedenchanting.enchantments;

import com.zenralia.embellishedenchanting.config.Options;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class StunEnchant extends Enchantment
{
	protected StunEnchant(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] applicableSlots)
	{
		super(rarity, category, applicableSlots);
	}

	/**
	 * Read once at class initialization; besides the book, m_6592_ and m_6594_ overrides, it makes
	 * canApplyAtEnchantingTable return false for every stack when off.
	 */
	public static boolean isEnabled = Options.COMMON.Stun.get();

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
	public boolean m_6594_()
	{
		return isEnabled;
	}

	@Override
	public int m_44702_()
	{
		return 1;
	}

	@Override
	public int m_6586_()
	{
		return 3;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack)
	{
		if (isEnabled)
		{
			if (stack.m_41720_() instanceof AxeItem)
			{
				return true;
			}
			else
			{
				// Stacks that are not axes defer to the stack's own check, not to the superclass.
				return stack.canApplyAtEnchantingTable(this);
			}
		}

		return false;
	}

	/**
	 * The superclass is not consulted, so only these three are refused, including this enchantment
	 * itself.
	 */
	@Override
	protected boolean m_5975_(Enchantment other)
	{
		return other != _RegisterEnchants.DECAY.get()
				&& other != _RegisterEnchants.ANTIGRAVITY.get()
				&& other != this;
	}

	@Override
	public void m_7677_(LivingEntity attacker, Entity target, int enchantLevel)
	{
		if (target instanceof LivingEntity)
		{
			LivingEntity livingTarget = (LivingEntity) target;

			// The duration is 10 + 10 × level ticks (40 at level 3); the three false flags make it
			// non-ambient, with no particles and no icon.
			livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10 + 10 * enchantLevel, 255, false, false, false));
		}
	}
}
