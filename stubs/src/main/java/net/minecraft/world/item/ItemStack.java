// Stand-in for Minecraft: a stack of an item, with its damage and enchantment levels.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public final Item item;
    public int count, damage;
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() { return item; }

    public boolean m_41619_() { return item == null || count <= 0; }

    public boolean m_150930_(Item other) { return item == other; }

    public void m_41721_(int damage) { this.damage = damage; }

    public boolean m_41763_() { return item != null && item.m_41465_(); }

    public int m_41776_() { return item.maxDamage; }

    /**
     * Unbreaking is never rolled, and there is no creative or client-side check; the whole amount
     * always lands.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (!m_41763_()) return;
        damage += amount;
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            count--;
            damage = 0;
        }
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public boolean canApplyAtEnchantingTable(Enchantment enchantment) { return enchantment.category.m_7454_(item); }
}
