// Example host for the stand-in: loads the mod, lists its enchantments and posts one Hex hit.
package example;

import com.zenralia.embellishedenchanting.EnchantingMod;
import com.zenralia.embellishedenchanting.enchantments._RegisterEnchants;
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

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        ModLoader.load(EnchantingMod.class, Path.of("run", "config"));
        ForgeRegistries.ENCHANTMENTS.forEach((id, enchantment) -> System.out.println(
                id + " max level " + enchantment.m_6586_() + ", allowed on books: " + enchantment.isAllowedOnBooks()));

        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        ItemStack sword = new ItemStack(new SwordItem(1561), 1);
        sword.enchantments.put(_RegisterEnchants.HEX.get(), 1);
        player.slots.put(EquipmentSlot.MAINHAND, sword);
        LivingEntity mob = new LivingEntity(level, 500);
        System.out.println("Mob health before a Hex I hit: " + mob.m_21223_());
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(mob, DamageSource.m_19344_(player)));
        System.out.println("Mob health after: " + mob.m_21223_());
    }
}
