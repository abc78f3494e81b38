/*
 * Declares the mod's fourteen enchantments through one Forge DeferredRegister under the mod id:
 * twelve with their own classes and two bare anonymous ones. Each entry pairs a registry path with
 * a supplier that fixes rarity, base item category and the main-hand slot. The suppliers run only
 * when Forge fires the registry event on the mod bus, and the RegistryObject constants are how the
 * handlers' callers and the tests reach the built instances.
 */
package com.zenralia.embellishedenchanting.enchantments;

import com.zenralia.embellishedenchanting.EnchantingMod;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantment.Rarity;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class _RegisterEnchants {

    /**
     * One array is shared by every supplier below, so each enchantment receives the same array
     * object as its slot list.
     */
    private static final EquipmentSlot[] MAINHAND = { EquipmentSlot.MAINHAND };

    /**
     * Entries are keyed embellishedenchanting:<path>, for example embellishedenchanting:hex;
     * StartTest counts fourteen under that prefix.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, EnchantingMod.MODID);

    /**
     * Rarity sets how often the table and loot pick an enchantment, with VERY_RARE the least
     * likely. The category is only a base: the tests expect Deaths Knell on axes and Deflagration
     * Curse refused on armour, beyond what the plain category gives.
     */
    public static final RegistryObject<Enchantment> ANNIHILATION = ENCHANTMENTS.register("annihilation",
            () -> new AnnihilationEnchant(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, MAINHAND));
    public static final RegistryObject<Enchantment> DEATHS_KNELL = ENCHANTMENTS.register("deaths_knell",
            () -> new DeathsKnellEnchant(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, MAINHAND));
    /**
     * BREAKABLE covers any item with durability, which makes it the widest category used here.
     */
    public static final RegistryObject<Enchantment> DEFLAGRATION_CURSE = ENCHANTMENTS.register("deflagration_curse",
            () -> new DeflagrationCurseEnchant(Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, MAINHAND));
    public static final RegistryObject<Enchantment> GRAPPLING = ENCHANTMENTS.register("grappling",
            () -> new GrapplingEnchant(Rarity.RARE, EnchantmentCategory.TRIDENT, MAINHAND));
    public static final RegistryObject<Enchantment> HEX = ENCHANTMENTS.register("hex",
            () -> new HexEnchant(Rarity.RARE, EnchantmentCategory.WEAPON, MAINHAND));
    public static final RegistryObject<Enchantment> IMMORTAL = ENCHANTMENTS.register("immortal",
            () -> new ImmortalEnchant(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, MAINHAND));
    public static final RegistryObject<Enchantment> INCISIVE = ENCHANTMENTS.register("incisive",
            () -> new IncisiveEnchant(Rarity.COMMON, EnchantmentCategory.WEAPON, MAINHAND));
    public static final RegistryObject<Enchantment> SHATTERING = ENCHANTMENTS.register("shattering",
            () -> new ShatteringEnchant(Rarity.RARE, EnchantmentCategory.WEAPON, MAINHAND));
    public static final RegistryObject<Enchantment> SHOCKWAVE = ENCHANTMENTS.register("shockwave",
            () -> new ShockwaveEnchant(Rarity.RARE, EnchantmentCategory.CROSSBOW, MAINHAND));
    public static final RegistryObject<Enchantment> STUN = ENCHANTMENTS.register("stun",
            () -> new StunEnchant(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, MAINHAND));
    public static final RegistryObject<Enchantment> THUNDERBOLT = ENCHANTMENTS.register("thunderbolt",
            () -> new ThunderboltEnchant(Rarity.VERY_RARE, EnchantmentCategory.CROSSBOW, MAINHAND));
    public static final RegistryObject<Enchantment> VOIDING = ENCHANTMENTS.register("voiding",
            () -> new VoidingEnchant(Rarity.UNCOMMON, EnchantmentCategory.DIGGER, MAINHAND));

    // No class of their own: registered bare so that StunEnchant can rule them out.
    public static final RegistryObject<Enchantment> DECAY = ENCHANTMENTS.register("decay",
            () -> new Enchantment(Rarity.RARE, EnchantmentCategory.WEAPON, MAINHAND) {});
    /**
     * Enchantment is abstract, so the empty braces make an anonymous subclass that keeps all of
     * its default behaviour.
     */
    public static final RegistryObject<Enchantment> ANTIGRAVITY = ENCHANTMENTS.register("antigravity",
            () -> new Enchantment(Rarity.RARE, EnchantmentCategory.WEAPON, MAINHAND) {});
}
