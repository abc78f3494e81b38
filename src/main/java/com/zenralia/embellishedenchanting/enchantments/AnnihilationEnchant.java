/*
 * Gives a held weapon a chance to land a heavy second hit when a player attacks. onAttack takes a
 * LivingAttackEvent and reads this enchantment's level from the attacker's m_21205_() stack. On a
 * server-side hit whose source id is "player", it rolls against that level, damages the target
 * again and spawns particles at it. Hex and this enchantment refuse each other.
 */
package com.zenralia.embellishedenchanting.enchantments;

import com.zenralia.embellishedenchanting.config.Options;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class AnnihilationEnchant extends Enchantment {

    protected AnnihilationEnchant(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot[] pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
    }
	
    /**
     * Read once when the class is initialised, so the getters below see later config changes only
     * if this public field is reassigned.
     */
    public static boolean isEnabled = Options.COMMON.Annihilation.get();
    
	public boolean isAllowedOnBooks() {
		return isEnabled;
	}
	
	public boolean m_6592_() {
		return isEnabled;
	}

	@Override
	public boolean m_6591_() {
    	return true;
    }
    
    @Override
	public int m_44702_() {
        return 1;
    }

    @Override
	public int m_6586_() {
        return 4;
    }

	protected boolean m_5975_(Enchantment pOther) {
		// HexEnchant's check refuses this enchantment in turn, so the pair can never share an
		// item.
		return pOther != _RegisterEnchants.HEX.get() && pOther != this;
	}
	
	static public void onAttack(LivingAttackEvent event) {
		DamageSource src = event.getSource();
		Entity player = src.m_7639_();
		LivingEntity target = event.getEntityLiving();
		if(player instanceof Player) {
			Player p = (Player) player;
			if (src.m_19385_().equals("player")) {
				if (!(p.f_19853_.f_46443_)) {
					float swing = p.m_21324_(2.0F);
					ItemStack itemstack = p.m_21205_();
					int lvl = EnchantmentHelper.m_44843_(_RegisterEnchants.ANNIHILATION.get(), itemstack);

					// Both must hold: m_21324_(2.0F) must return exactly 0.0F and the stack must
					// carry the enchantment.
					if (swing == 0.0F && lvl > 0) {

						float health = target.m_21233_();
						// Chance grows one percent per level: at level 4 the roll passes when
						// Math.random() is at most 0.04, about one attack in twenty-five.
						if (Math.random() <= (0.01*lvl)) {
							// Targets whose m_21233_ value is at least 100, and every player, take
							// a fixed 50 instead of the Integer.MAX_VALUE hit, and f_19802_ is
							// zeroed afterwards.
							if (health >= 100 || target instanceof Player) {
								target.m_6469_(DamageSource.m_19370_(p).m_19389_(), 50.0F);
								target.f_19802_ = 0;
							} else { 
								target.m_6469_(DamageSource.m_19370_(p).m_19382_().m_19380_(), Integer.MAX_VALUE); //instantly kill them
							}
							
							ServerLevel sw =  (ServerLevel) player.f_19853_;
							sw.m_8767_(ParticleTypes.f_123745_, target.m_20185_(), (target.m_20186_() + 1), target.m_20189_(), 24, 0.2D,  0.2D,0.2D,  0.2D);
						}
					}
				}
			}
		}
	}
}
