// Stand-in for Minecraft: a living entity with health, attributes, effects and equipment.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class LivingEntity extends Entity {
    public float health, swing;
    public boolean usingItem;
    public DamageSource lastDamageSource;
    public InteractionHand usedHand = InteractionHand.MAIN_HAND;
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);
    public final Map<Attribute, AttributeInstance> attributes = new HashMap<>();

    public LivingEntity(Level level, float maxHealth) {
        super(level);
        attributes.put(Attributes.f_22276_, new AttributeInstance(maxHealth));
        attributes.put(Attributes.f_22281_, new AttributeInstance(1));
        health = maxHealth;
    }

    // As in Forge, every hurt first posts a LivingAttackEvent.
    public boolean m_6469_(DamageSource source, float amount) {
        // A cancelled attack event does not stop the hit here: the full amount comes off with no
        // armor, invulnerability time, death or damage event, and the result is always true.
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source));
        health -= amount;
        lastDamageSource = source;
        return true;
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return slots.getOrDefault(slot, ItemStack.EMPTY); }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public InteractionHand m_7655_() { return usedHand; }

    public float m_21223_() { return health; }

    public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public DamageSource m_21225_() { return lastDamageSource; }

    public float m_21324_(float partialTick) { return swing; }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public double m_21172_(Attribute attribute) { return m_21051_(attribute).base; }

    // The stand-in has no attribute modifiers, so the value is the base value.
    public double m_21133_(Attribute attribute) { return m_21172_(attribute); }

    /**
     * Each call appends, so one effect can be listed twice; Minecraft keeps one per effect and
     * merges them.
     */
    public boolean m_7292_(MobEffectInstance effect) { return effects.add(effect); }

    public void m_5810_() { usingItem = false; }
}
