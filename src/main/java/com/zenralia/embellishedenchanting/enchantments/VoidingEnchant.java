/*
 * Defines a single-level enchantment whose static BlockEvent.BreakEvent handler takes over the
 * breaking of a fixed set of blocks. The handler reads the VOIDING level on the item in the
 * player's m_7655_ hand and compares the broken block against sixteen listed entries. On a match
 * with a positive level it cancels the event and removes the block itself through m_7471_. Book
 * and m_6592_ availability follow the config flag, m_6591_ is fixed false and m_6594_ is fixed
 * true.
 */
package com.zenralia.embellishedenchanting.enchantments;

import com.zenralia.embellishedenchanting.config.Options;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.world.BlockEvent;

public class VoidingEnchant extends Enchantment
{
	protected VoidingEnchant(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] applicableSlots)
	{
		super(rarity, category, applicableSlots);
	}

	/**
	 * Read once at class initialization; only the book and m_6592_ overrides check it, and
	 * onBreakBlock does not.
	 */
	public static boolean isEnabled = Options.COMMON.Voiding.get();

	@Override
	public int m_6586_()
	{
		return 1;
	}

	@Override
	public int m_44702_()
	{
		return 1;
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
	public boolean m_6591_()
	{
		return false;
	}

	@Override
	public boolean m_6594_()
	{
		return true;
	}

	@Override
	public boolean m_6081_(ItemStack stack)
	{
		// Defers entirely to canApplyAtEnchantingTable, which this class does not override, and
		// ignores isEnabled.
		return this.canApplyAtEnchantingTable(stack);
	}

	public static void onBreakBlock(BlockEvent.BreakEvent event)
	{
		BlockPos pos = event.getPos();
		Player player = event.getPlayer();
		Level level = event.getPlayer().f_19853_;
		BlockState targetBlock = event.getState();
		// The item comes from whichever hand m_7655_ returns, so the level reflects that hand
		// only.
		ItemStack item = player.m_21120_(player.m_7655_());
		int enchantmentLevel = EnchantmentHelper.m_44843_(_RegisterEnchants.VOIDING.get(), item);

		// Blocks that are removed without drops when broken with this enchantment
		ArrayList<Block> whitelist = new ArrayList<Block>();
		whitelist.add(Blocks.f_50069_);
		whitelist.add(Blocks.f_50493_);
		whitelist.add(Blocks.f_50440_);
		whitelist.add(Blocks.f_50334_);
		whitelist.add(Blocks.f_50122_);
		whitelist.add(Blocks.f_50228_);
		whitelist.add(Blocks.f_152550_);
		whitelist.add(Blocks.f_50134_);
		whitelist.add(Blocks.f_50259_);
		whitelist.add(Blocks.f_49992_);
		whitelist.add(Blocks.f_50062_);
		whitelist.add(Blocks.f_49994_);
		whitelist.add(Blocks.f_152497_);
		whitelist.add(Blocks.f_152496_);
		whitelist.add(Blocks.f_50730_);
		whitelist.add(Blocks.f_50137_);

		// The list is rebuilt on every break event and the loop does not stop at a match; a level
		// of 0 leaves every block to break normally.
		for (Block b : whitelist)
		{
			if (targetBlock.m_60734_().equals(b))
			{
				if (enchantmentLevel > 0)
				{
					// Cancelling stops the event's normal break, so the block is removed only
					// through m_7471_ with true as its flag.
					event.setCanceled(true);
					level.m_7471_(pos, true);
				}
			}
		}
	}
}
