/*
 * Defines an enchantment that works only when the isEnabled config flag is on, accepted on axes
 * and tridents plus whatever the superclass allows, along with a static LivingAttackEvent handler
 * that adds a chance-based bonus hit. The handler finds the level of the registered SHATTERING
 * enchantment on the player's m_21205_ stack and rolls a chance that grows with that level. On
 * success it deals extra damage scaled from the player's attribute value, charges durability to
 * that stack and spawns particles at the target.
 */
package com.zenralia.embellishedenchanting.enchantments;

import com.zenralia.embellishedenchanting.config.Options;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class ShatteringEnchant extends Enchantment
{
	protected ShatteringEnchant(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] applicableSlots)
	{
		super(rarity, category, applicableSlots);
	}

	/**
	 * Read once from the common config when the class initializes; the book, m_6592_, m_6594_ and
	 * m_6081_ overrides all return or require it.
	 */
	public static boolean isEnabled = Options.COMMON.Shattering.get();

	/**
	 * Builds a dark purple translatable name keyed by m_44704_(), adding a space and the
	 * enchantment.level text unless both level and m_6586_() are 1; since m_6586_() returns 3, the
	 * suffix is always appended.
	 */
	@Override
	public Component m_44700_(int level)
	{
		MutableComponent mutablecomponent = new TranslatableComponent(this.m_44704_());
		mutablecomponent.m_130940_(ChatFormatting.DARK_PURPLE);
		if (level != 1 || this.m_6586_() != 1)
		{
			mutablecomponent.m_130946_(" ").m_7220_(new TranslatableComponent("enchantment.level." + level));
		}

		return mutablecomponent;
	}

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

	/**
	 * Keeps the superclass rule and also refuses Enchantments.f_44962_.
	 */
	@Override
	protected boolean m_5975_(Enchantment enchant)
	{
		return super.m_5975_(enchant) && !enchant.equals(Enchantments.f_44962_);
	}

	/**
	 * The config flag, the axe/trident-or-superclass rule and stack.m_41763_() must all hold.
	 */
	@Override
	public boolean m_6081_(ItemStack stack)
	{
		return isEnabled && this.canApplyAtEnchantingTable(stack) && stack.m_41763_();
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack)
	{
		if (stack.m_41720_() instanceof AxeItem || stack.m_41720_() instanceof TridentItem)
		{
			return true;
		}
		else
		{
			return super.canApplyAtEnchantingTable(stack);
		}
	}

	public static void onAttack(LivingAttackEvent event)
	{
		// Sets the base data of the attack
		DamageSource source = event.getSource();
		Entity attacker = source.m_7639_();
		LivingEntity target = event.getEntityLiving();

		// Acts only when the source's entity is a Player and the source's m_19385_ id is exactly
		// "player".
		if (attacker instanceof Player player && source.m_19385_().equals("player"))
		{
			if (!player.f_19853_.f_46443_)
			{
				float swing = player.m_21324_(2.0F);
				ItemStack heldItem = player.m_21205_();
				int enchLevel = EnchantmentHelper.m_44843_(_RegisterEnchants.SHATTERING.get(), heldItem);
				// A level of 0 ends the handler before any random roll.
				if (enchLevel != 0)
				{
					// The chance rises by 0.05 per level: level 1 gives 0.10, level 3 gives 0.20.
					if (Math.random() <= 0.05 * enchLevel + 0.05)
					{
						// Only an exact 0 from m_21324_(2.0F) passes, so a successful roll can
						// still give no bonus.
						if (swing == 0f)
						{
							float attackDamage = (float) player.m_21133_(Attributes.f_22281_);
							// The bonus is a third of the attribute value per level: 9.0 at level
							// 2 gives 6.0.
							float extraDamage = attackDamage * enchLevel / 3;

							int durability = heldItem.m_41776_();
							// The division is an integer division done before the multiply, so
							// values under 240 cost nothing; 1561 / 240 = 6, times level 3 gives
							// 18.
							int itemDamage = (durability / 240) * enchLevel;

							target.m_6469_(DamageSource.m_19370_(player), extraDamage);
							target.f_19802_ = 0;

							heldItem.m_41622_(itemDamage, player, (user) -> user.m_5810_());

							// This cast runs only after the f_46443_ test above found it false.
							ServerLevel level = (ServerLevel) player.f_19853_;
							level.m_8767_(ParticleTypes.f_175831_, target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
									16, 0, 0, 0, 10);
						}
					}
				}
			}
		}
	}
}
