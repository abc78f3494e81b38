// Stand-in for Forge: the game's registries, each a map from "namespace:path" id to object.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
    public static final Map<String, Enchantment> ENCHANTMENTS = new LinkedHashMap<>();
}
