/*
 * Checks that a config file written before loading switches one enchantment off in every place it
 * can be obtained, while the others stay on.
 */
package com.zenralia.embellishedenchanting;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenralia.embellishedenchanting.enchantments._RegisterEnchants;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OptionsTest {
    @Test
    void anOptionSetFalseTurnsItsEnchantmentOff(@TempDir Path config) throws Exception {
        // The file name is <modid>-common.toml and the key is the option name, so this single line
        // turns only Hex off; options not in the file keep their default true.
        Files.writeString(config.resolve("embellishedenchanting-common.toml"), "Hex = false\n");
        ModLoader.load(EnchantingMod.class, config);

        Enchantment hex = _RegisterEnchants.HEX.get();
        assertFalse(hex.isAllowedOnBooks());
        assertFalse(hex.m_6592_());
        assertFalse(hex.m_6594_());
        assertFalse(hex.canApplyAtEnchantingTable(new ItemStack(new SwordItem(1561), 1)));
        // Annihilation is not named in the file, so it stays allowed.
        assertTrue(_RegisterEnchants.ANNIHILATION.get().isAllowedOnBooks());
    }
}
