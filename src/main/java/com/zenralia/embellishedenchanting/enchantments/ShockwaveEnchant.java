/*
 * Defines a config-gated enchantment, accepted on crossbows plus whatever the superclass allows,
 * whose m_7677_ hook deals splash damage around a living target. It reads the target's m_21225_
 * damage source and collects entities in a box centred on the target's block position whose width
 * grows with the level. When that source's m_19360_ is true, it damages every living entity in the
 * box except the attacker.
 */
package com.zenralia.embellishedenchanting.enchantments;

import com.zenralia.embellishedenchanting.config.Options;

import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class ShockwaveEnchant extends Enchantment
{
	public ShockwaveEnchant(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] applicableSlots)
	{
		super(rarity, category, applicableSlots);
	}

	/**
	 * Read once at class initialization; it gates isAllowedOnBooks, m_6592_ and m_6081_.
	 */
	public static boolean isEnabled = Options.COMMON.Shockwave.get();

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
	public int m_44702_()
	{
		return 1;
	}

	@Override
	public int m_6586_()
	{
		return 2;
	}

	@Override
	public boolean m_6081_(ItemStack stack)
	{
		return isEnabled && this.canApplyAtEnchantingTable(stack);
	}

	/**
	 * Crossbows always pass; other stacks fall back to the superclass check.
	 */
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack)
	{
		if (stack.m_41720_() instanceof CrossbowItem)
		{
			return true;
		}
		else
		{
			return super.canApplyAtEnchantingTable(stack);
		}
	}

	@Override
	public void m_7677_(LivingEntity attacker, Entity target, int enchantLevel)
	{
		if (target instanceof LivingEntity)
		{
			LivingEntity livingTarget = (LivingEntity) target;

			// The source comes from the target rather than the parameters; a null result means no
			// splash.
			DamageSource source = livingTarget.m_21225_();
			Level level = livingTarget.m_183503_();
			// The horizontal half-width is 2.0 at level 1 and 2.5 at level 2, while the vertical
			// span stays one block above and below.
			double radius = 1.5 + 0.5 * enchantLevel;
			BlockPos posT = livingTarget.m_142538_();
			AABB area = new AABB(
					posT.m_123341_() - radius,
					posT.m_123342_() - 1,
					posT.m_123343_() - radius,
					posT.m_123341_() + radius,
					posT.m_123342_() + 1,
					posT.m_123343_() + radius);
			// The query runs before the source check, so it happens even when nothing is damaged.
			List<Entity> list = level.m_45933_(target, area);

			// Only projectile hits damage the surrounding entities
			if (source != null && source.m_19360_())
			{
				Iterator<Entity> entities = list.iterator();

				while (entities.hasNext())
				{
					Entity e = entities.next();
					if (e instanceof LivingEntity)
					{
						LivingEntity entity = (LivingEntity) e;
						// The attacker is skipped by identity, so it never takes its own splash.
						if (e != attacker)
						{
							// Each victim takes 0.5 + 0.5 × level: 1.0 at level 1, 1.5 at level 2.
							entity.m_6469_(DamageSource.f_19318_, 0.5F + 0.5F * enchantLevel);
						}
					}
				}
			}
		}
	}
}
