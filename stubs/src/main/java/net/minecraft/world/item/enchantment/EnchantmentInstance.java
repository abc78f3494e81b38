// Stand-in for Minecraft: an enchantment at a level.
package net.minecraft.world.item.enchantment;

public record EnchantmentInstance(Enchantment enchantment, int level) {}
