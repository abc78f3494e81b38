/*
 * Loads the mod into an empty config folder and checks, end to end, that the default config is
 * written, all entries are registered and a bus event reaches a mod handler.
 */
package com.zenralia.embellishedenchanting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zenralia.embellishedenchanting.enchantments._RegisterEnchants;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @Test
    void startsWritesDefaultsRegistersAndAnswersEvents(@TempDir Path config) throws Exception {
        ModLoader.load(EnchantingMod.class, config);

        String file = Files.readString(config.resolve("embellishedenchanting-common.toml"));
        // Each of the twelve options is written as "Name = true"; splitting on that text yields
        // one more piece than there are matches.
        assertEquals(12, file.split("= true").length - 1);
        // Fourteen: the twelve enchantments with options plus the bare decay and antigravity
        // entries.
        assertEquals(14, ForgeRegistries.ENCHANTMENTS.keySet().stream().filter(id -> id.startsWith("embellishedenchanting:")).count());

        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        ItemStack sword = new ItemStack(new SwordItem(1561), 1);
        sword.enchantments.put(_RegisterEnchants.HEX.get(), 1);
        player.slots.put(EquipmentSlot.MAINHAND, sword);
        LivingEntity mob = new LivingEntity(level, 500);
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(mob, DamageSource.m_19344_(player)));
        assertEquals(496, mob.m_21223_());
    }
}
