/*
 * Sets the mod up when Forge constructs it. It registers the common config spec and attaches the
 * deferred enchantment register to the mod event bus, so the enchantments are built when the
 * registry fills. It then subscribes static handlers from the enchantment classes to the game
 * event bus; these carry the effects tied to attacks, deaths, item destruction and block breaking.
 */
package com.zenralia.embellishedenchanting;

import com.zenralia.embellishedenchanting.config.Options;
import com.zenralia.embellishedenchanting.enchantments.AnnihilationEnchant;
import com.zenralia.embellishedenchanting.enchantments.DeathsKnellEnchant;
import com.zenralia.embellishedenchanting.enchantments.DeflagrationCurseEnchant;
import com.zenralia.embellishedenchanting.enchantments.HexEnchant;
import com.zenralia.embellishedenchanting.enchantments.ImmortalEnchant;
import com.zenralia.embellishedenchanting.enchantments.ShatteringEnchant;
import com.zenralia.embellishedenchanting.enchantments.VoidingEnchant;
import com.zenralia.embellishedenchanting.enchantments._RegisterEnchants;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(EnchantingMod.MODID)
public class EnchantingMod {

    public static final String MODID = "embellishedenchanting";

    public EnchantingMod() {
        // Reading COMMON_SPEC runs the static block in Options, which builds the spec; Forge then
        // reads or writes this mod's COMMON file from it.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Options.COMMON_SPEC);
        // The register only queues suppliers; entries are built when the mod bus fires the
        // registry event, so a RegistryObject's get() fails before that.
        _RegisterEnchants.ENCHANTMENTS.register(FMLJavaModLoadingContext.get().getModEventBus());

        // addListener takes the event type from each method's single parameter; Deaths Knell and
        // Immortal each subscribe more than one handler.
        MinecraftForge.EVENT_BUS.addListener(AnnihilationEnchant::onAttack);
        MinecraftForge.EVENT_BUS.addListener(DeathsKnellEnchant::onAttack);
        MinecraftForge.EVENT_BUS.addListener(DeathsKnellEnchant::apportTome);
        MinecraftForge.EVENT_BUS.addListener(DeflagrationCurseEnchant::itemDestroyed);
        MinecraftForge.EVENT_BUS.addListener(HexEnchant::onAttack);
        MinecraftForge.EVENT_BUS.addListener(ImmortalEnchant::apportTome);
        MinecraftForge.EVENT_BUS.addListener(ImmortalEnchant::itemDestroyed);
        MinecraftForge.EVENT_BUS.addListener(ShatteringEnchant::onAttack);
        MinecraftForge.EVENT_BUS.addListener(VoidingEnchant::onBreakBlock);
        // RenderTooltipEvent is a client event, so its handler is added only when running on the
        // client distribution.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(DeathsKnellEnchant::onTooltip);
        }
    }
}
