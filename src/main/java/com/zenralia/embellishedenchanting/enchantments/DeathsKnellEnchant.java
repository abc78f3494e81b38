/*
 * Makes a sword or axe enchantment that lowers the struck entity's attribute base value by its
 * level on each qualifying hit, so the loss adds up over hits. The enchanting table never offers
 * it, because canApplyAtEnchantingTable and three boolean getters return false. Instead apportTome
 * can drop a book of level 1 to 3 when a Wither dies. onTooltip adds a "+N Permanent Damage" line,
 * and m_44700_ colours the name and appends its level.
 */
package com.zenralia.embellishedenchanting.enchantments;

import com.zenralia.embellishedenchanting.config.Options;
import com.mojang.datafixers.util.Either;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class DeathsKnellEnchant extends Enchantment {

    protected DeathsKnellEnchant(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot[] pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
    }
	
	@Override
	public int m_6586_() {
		return 3;
	}
	
	@Override
	public int m_44702_() {
		return 1;
	}
	
	@Override
	public boolean isAllowedOnBooks() {
		return true;
	}
	
	@Override
	public boolean m_6592_() {
		return false;
	}
	
	@Override
	public boolean m_6591_() {
		return false;
	}
	
	@Override
	public boolean m_6594_() {
		return false;
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return false;
	}
	
	@Override
	protected boolean m_5975_(Enchantment other) {
		return super.m_5975_(other);
	}
	
	@Override
    public boolean m_6081_(ItemStack stack) {
		// Only SwordItem and AxeItem stacks pass; every other item is refused.
		if(stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof AxeItem) return true;
		return false;
	}
	
	public static void onAttack(LivingAttackEvent event) {
		final DamageSource src = event.getSource();
		final Entity e = src.m_7639_();
		LivingEntity ent = event.getEntityLiving();
		if(e instanceof Player) {
			final Player p = (Player) e;
			final float swing = p.m_21324_(2.0F);
			final ItemStack itemstack = p.m_21205_();
			int lvl = EnchantmentHelper.m_44843_(_RegisterEnchants.DEATHS_KNELL.get(), itemstack);

			// Same trigger as the other attack enchantments: m_21324_(2.0F) must return exactly
			// 0.0F and the level must be above zero.
			if (swing == 0.0F && lvl > 0) {
					double hp = ent.m_21172_(Attributes.f_22276_);
					// Subtracts the level from the current base value. At level 3 a base of 20
					// becomes 17, then 14 on the next hit. A base of exactly 0 is left untouched.
					if(hp != 0) ent.m_21051_(Attributes.f_22276_).m_22100_(hp - lvl);
			}
				
		}
	}
	
	@Override
    public Component m_44700_(int pLevel) {
		final MutableComponent mutablecomponent = new TranslatableComponent(this.m_44704_());
		mutablecomponent.m_130940_(ChatFormatting.LIGHT_PURPLE);
		// The maximum level is 3, so this test is always true and even level 1 shows a numeral.
		// Level 2, for example, becomes the name, a space and the "enchantment.level.2"
		// translation.
		if (pLevel != 1 || this.m_6586_() != 1) {
			mutablecomponent.m_130946_(" ").m_7220_(new TranslatableComponent("enchantment.level." + pLevel));
        }

        return mutablecomponent;
    }
	
	public static void onTooltip(RenderTooltipEvent.GatherComponents event) {
		final ItemStack item = event.getItemStack();
		int lvl = EnchantmentHelper.m_44843_(_RegisterEnchants.DEATHS_KNELL.get(), item);
		// A level of 0 means the item lacks the enchantment, so no line is added.
		if(lvl != 0) {
			// Stacks of Items.f_42690_, the item apportTome builds its book from, get no extra
			// line.
			if(!item.m_150930_(Items.f_42690_)) {
				final FormattedText line =  FormattedText.m_130762_(("+" + lvl + " Permanent Damage"), Style.f_131099_.m_131140_(ChatFormatting.BLUE));
				event.getTooltipElements().add(Either.left(line));
			}
		}
	}
	
	public static void apportTome(LivingDeathEvent event) {
		LivingEntity dead = event.getEntityLiving();
		BlockPos pos = dead.m_142538_();
		DamageSource src = event.getSource();
		Level world = dead.f_19853_;
		if(dead instanceof WitherBoss) {
			// Requires src.m_19372_() to be true and a non-client level, since the spawn below
			// casts the level to ServerLevel.
			if(src.m_19372_() && !world.f_46443_) {
				// Seven percent chance per qualifying death. The config flag is read at drop time
				// here, not from a cached field.
				if(Math.random() <= 0.07) {
					if (Options.COMMON.DeathsKnell.get()) {
						ItemStack book = new ItemStack(Items.f_42690_, 1);
						// floor(random*3)+1 gives 1, 2 or 3 with equal odds. For example, a random
						// value of 0.72 gives floor(2.16)=2, which becomes level 3.
						EnchantedBookItem.m_41153_(book, new EnchantmentInstance(_RegisterEnchants.DEATHS_KNELL.get(), (int) Math.floor((Math.random() * 3)) +1));
						ServerLevel sw =  (ServerLevel) world;
						// The book appears at the Wither's block coordinates with zero velocity.
						sw.m_7967_(new ItemEntity(sw, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), book, 0, 0 , 0));
					}
				}
			}
		}
	}
}
