/*
 * Exercises each enchantment's effect against the stub world. The mod is loaded once; each test
 * then builds players, mobs and enchanted stacks, and either posts Forge events through the game
 * bus or calls an enchantment's methods directly. Afterwards it checks health, motion, spawned
 * entities, explosions, particles and block maps. Chance-based effects are posted until they show,
 * and a bounded loop checks that they never exceed one roll.
 */
package com.zenralia.embellishedenchanting;

import static com.zenralia.embellishedenchanting.enchantments._RegisterEnchants.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.RenderTooltipEvent.GatherComponents;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.event.world.BlockEvent.BreakEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.neoforged.bus.api.Event;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JobsTest {
    /**
     * A field, not static: JUnit's default per-method lifecycle gives every test an empty level,
     * so entities, explosions and particles never leak into another test's index-based checks.
     */
    private final ServerLevel level = new ServerLevel();

    /**
     * Runs once before any test; the fresh temporary folder holds no config file, so every option
     * takes its default true and all enchantments are on.
     */
    @BeforeAll
    static void start(@TempDir Path config) throws Exception {
        ModLoader.load(EnchantingMod.class, config);
    }

    /**
     * Writes the enchantment straight into the stack's map, skipping any canEnchant check, so a
     * test can put it on any item.
     */
    private static ItemStack stack(Item item, RegistryObject<Enchantment> enchantment, int level) {
        ItemStack stack = new ItemStack(item, 1);
        stack.enchantments.put(enchantment.get(), level);
        return stack;
    }

    /**
     * The stack goes in the main hand, the only slot every enchantment here is registered for.
     */
    private Player holding(ItemStack stack) {
        Player player = new Player(level);
        player.slots.put(EquipmentSlot.MAINHAND, stack);
        return player;
    }

    private LivingEntity mob(float maxHealth, double x, double y, double z) {
        LivingEntity mob = new LivingEntity(level, maxHealth);
        mob.x = x;
        mob.y = y;
        mob.z = z;
        return mob;
    }

    /**
     * The Grappling, Shockwave and Thunderbolt tests hurt a target with this source first; a
     * target last hurt in melee is left alone, as the meleed cases check.
     */
    private static DamageSource arrow() {
        DamageSource arrow = new DamageSource("arrow");
        arrow.projectile = true;
        return arrow;
    }

    /**
     * The source built from the player is what ties the hit to the stack in that player's main
     * hand.
     */
    private static LivingAttackEvent hit(Player player, LivingEntity target) {
        return new LivingAttackEvent(target, DamageSource.m_19344_(player));
    }

    /**
     * The bus hands back the same event, so a test can read isCanceled() or the tooltip elements
     * from the return value.
     */
    private static <T extends Event> T post(T event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    // Posts a chance-based event until its effect shows, within a bound no working roll misses.
    private static void postUntil(Event event, BooleanSupplier done) {
        // The assertion after the loop turns an effect that never fires into a failure, not a
        // silent pass.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) post(event);
        assertTrue(done.getAsBoolean());
    }

    // Posts a hit many times: its extra damage is no new player attack, so no one hit takes more than one roll gives.
    private static void assertNoHitTakesMoreThan(float most, LivingAttackEvent hit, int times) {
        for (int i = 0; i < times; i++) {
            // Health is read around each single post, so the check is on one hit's loss, not a
            // running total.
            float before = hit.getEntityLiving().m_21223_();
            post(hit);
            assertTrue(before - hit.getEntityLiving().m_21223_() <= most);
        }
    }

    @Test
    void annihilationKillsMobsUnderAHundredAndTakesFiftyFromOthers() {
        // Level 4 on the sword: mobs with max health under a hundred are killed outright, while
        // the big mob and the player take a flat fifty.
        Player player = holding(stack(new SwordItem(1561), ANNIHILATION, 4));
        LivingEntity small = mob(20, 0, 0, 0), big = mob(200, 0, 0, 0);
        Player other = new Player(level);
        postUntil(hit(player, small), () -> small.m_21223_() <= 0);
        postUntil(hit(player, big), () -> big.m_21223_() < 200);
        postUntil(hit(player, other), () -> other.m_21223_() < 20);
        // 200 − 50 = 150: the first roll that lands takes exactly fifty.
        assertEquals(150, big.m_21223_());
        // The player is not killed like the small mob; it takes the flat fifty, 20 − 50 = −30.
        assertEquals(-30, other.m_21223_());
        assertTrue(level.particles.contains(ParticleTypes.f_123745_));
        assertNoHitTakesMoreThan(50, hit(player, big), 10000);
    }

    @Test
    void deathsKnellLowersMaxHealthShowsItsTooltipDropsBooksAndNamesItself() {
        LivingEntity target = mob(20, 0, 0, 0);
        // Level 3 lowers max health by three per hit, 20 → 17 → 14, so the loss stacks.
        LivingAttackEvent hit = hit(holding(stack(new SwordItem(1561), DEATHS_KNELL, 3)), target);
        post(hit);
        assertEquals(17, target.m_21233_());
        post(hit);
        assertEquals(14, target.m_21233_());

        // The level-2 enchantment shows its level as "+2 Permanent Damage" on the sword but adds
        // no tooltip line on the other item.
        GatherComponents onSword = post(new GatherComponents(stack(new SwordItem(1561), DEATHS_KNELL, 2)));
        GatherComponents onBook = post(new GatherComponents(stack(Items.f_42690_, DEATHS_KNELL, 2)));
        assertEquals("+2 Permanent Damage", onSword.getTooltipElements().get(0).left().get().getString());
        assertTrue(onBook.getTooltipElements().isEmpty());

        DamageSource blast = new DamageSource("explosion");
        blast.explosion = true;
        // The book drop is chance-based, so the Wither's explosion death is posted until an entity
        // appears in the level.
        postUntil(new LivingDeathEvent(new WitherBoss(level), blast), () -> !level.entities.isEmpty());
        ItemStack book = ((ItemEntity) level.entities.get(0)).stack;
        int bookLevel = EnchantmentHelper.m_44843_(DEATHS_KNELL.get(), book);
        // The dropped level may be anywhere from 1 to 3, so only the range is checked.
        assertTrue(book.m_150930_(Items.f_42690_) && bookLevel >= 1 && bookLevel <= 3);

        // At level 2 the name is the enchantment key, a space and the level key, read unresolved
        // through the stub components.
        MutableComponent name = (MutableComponent) DEATHS_KNELL.get().m_44700_(2);
        assertEquals(ChatFormatting.LIGHT_PURPLE, name.style.color());
        assertEquals("enchantment.embellishedenchanting.deaths_knell enchantment.level.2", name.getString());
    }

    @Test
    void deflagrationCurseExplodesAndHurtsWhenItsItemBreaks() {
        Player player = new Player(level);
        player.x = 3.5;
        player.y = 64;
        player.z = -2.5;
        // Control case: an unenchanted sword breaking must leave the level and the player
        // untouched.
        post(new PlayerDestroyItemEvent(player, new ItemStack(new SwordItem(1561), 1)));
        assertTrue(level.explosions.isEmpty());
        assertEquals(20, player.m_21223_());

        post(new PlayerDestroyItemEvent(player, stack(new SwordItem(1561), DEFLAGRATION_CURSE, 1)));
        Explosion explosion = level.explosions.get(0);
        // The blast is centred on the player's block, floored rather than rounded: 3.5 → 3 and
        // −2.5 → −3, with radius 3.
        assertEquals(List.of(3.0, 64.0, -3.0, 3.0), List.of(explosion.x(), explosion.y(), explosion.z(), (double) explosion.radius()));
        assertTrue(explosion.fire());
        assertEquals(1, level.explosions.size());
        // Six damage in all, 20 → 14.
        assertEquals(14, player.m_21223_());
        assertTrue(player.m_21225_().m_19372_());
    }

    @Test
    void grapplingPullsTargetsHitByAProjectileTowardTheAttacker() {
        Player attacker = new Player(level);
        attacker.x = 6;
        attacker.y = 72;
        LivingEntity pulled = mob(20, 0, 64, 0), meleed = mob(20, 0, 64, 0);
        pulled.m_6469_(arrow(), 1);
        meleed.m_6469_(DamageSource.m_19344_(attacker), 1);
        // m_7677_ is called directly at level 1, so the test controls which source each target was
        // last hurt by.
        GRAPPLING.get().m_7677_(attacker, pulled, 1);
        GRAPPLING.get().m_7677_(attacker, meleed, 1);
        // 6 across and 8 up: distance 10, where the pull strength is 2.67025.
        assertEquals(1.602148, pulled.dx, 1e-6);
        assertEquals(1.019537, pulled.dy, 1e-6);
        // The x pull is 6/10 × 2.67025 ≈ 1.60215; with both at z = 0 there is nothing to pull
        // along z.
        assertEquals(0, pulled.dz);
        // The meleed mob, last hurt by the attacker in person, does not move at all.
        assertEquals(List.of(0.0, 0.0, 0.0), List.of(meleed.dx, meleed.dy, meleed.dz));
        // A target in the attacker's own block has no direction to be pulled in.
        LivingEntity close = mob(20, 6.5, 72, 0);
        close.m_6469_(arrow(), 1);
        GRAPPLING.get().m_7677_(attacker, close, 1);
        assertEquals(List.of(0.0, 0.0, 0.0), List.of(close.dx, close.dy, close.dz));
    }

    @Test
    void hexDealsMagicDamageByMaxHealthUpToTwenty() {
        Player player = holding(stack(new SwordItem(1561), HEX, 4));
        LivingEntity mid = mob(500, 0, 0, 0), huge = mob(5000, 0, 0, 0);
        post(hit(player, mid));
        post(hit(player, huge));
        // The numbers fit 0.8% of max health per level: 4 × 0.8% × 500 = 16, leaving 484. For 5000
        // the same sum is 160, capped at 20, so 4980 remains.
        assertEquals(484, mid.m_21223_());
        // The extra damage is magic, as the mob's last damage source shows.
        assertTrue(mid.m_21225_().magic);
        assertEquals(4980, huge.m_21223_());
    }

    @Test
    void immortalDropsABookOnLethalDamageAndKeepsItsBrokenItem() {
        Player player = new Player(level);
        player.slots.put(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42747_, 1));
        // 19 damage on 20 health is not lethal, so nothing drops; 20 is, and the drop is
        // chance-based.
        post(new LivingDamageEvent(player, 19));
        assertTrue(level.entities.isEmpty());
        postUntil(new LivingDamageEvent(player, 20), () -> !level.entities.isEmpty());
        assertEquals(1, EnchantmentHelper.m_44843_(IMMORTAL.get(), ((ItemEntity) level.entities.get(0)).stack));

        ItemStack pickaxe = stack(new DiggerItem(250), IMMORTAL, 1);
        // The pickaxe is one point from breaking, 249 of 250.
        pickaxe.damage = 249;
        post(new PlayerDestroyItemEvent(player, pickaxe));
        // The broken pickaxe lands in slot 0 of the ender chest, repaired to zero damage and still
        // holding Immortal.
        ItemStack kept = player.m_36327_().items.get(0);
        assertEquals(0, kept.damage);
        assertEquals(1, EnchantmentHelper.m_44843_(IMMORTAL.get(), kept));
        // With the ender chest full, the item drops at the player's feet.
        for (int i = 1; i < 27; i++) player.m_36327_().m_19173_(kept);
        // Slot 0 plus copies in slots 1 to 26 fill all 27. The same stack object now drops, hence
        // assertSame, at index 1 because the book from earlier is entity 0.
        post(new PlayerDestroyItemEvent(player, pickaxe));
        assertSame(pickaxe, ((ItemEntity) level.entities.get(1)).stack);
    }

    @Test
    void incisiveAddsItsLevelAsDamage() {
        // Level 3 adds exactly 3.0 damage, whatever the MobType.
        assertEquals(3.0f, INCISIVE.get().m_7335_(3, new MobType()));
    }

    @Test
    void shatteringSometimesDealsExtraDamageAtADurabilityCost() {
        ItemStack sword = stack(new SwordItem(1561), SHATTERING, 3);
        Player player = holding(sword);
        player.m_21051_(Attributes.f_22281_).m_22100_(9);
        LivingEntity target = mob(100, 0, 0, 0);
        postUntil(hit(player, target), () -> target.m_21223_() < 100);
        // The extra hit takes 9, the value set on the attribute, 100 → 91, and the sword takes 18
        // durability damage for it.
        assertEquals(91, target.m_21223_());
        assertEquals(18, sword.damage);
        assertTrue(level.particles.contains(ParticleTypes.f_175831_));
        // 3000 more hits, each at most 9, so the extra never stacks on itself.
        assertNoHitTakesMoreThan(9, hit(player, target), 3000);
    }

    @Test
    void shockwaveHurtsTheLivingAroundAProjectileHitButNeverTheAttacker() {
        Player attacker = new Player(level);
        attacker.x = 9;
        attacker.y = 64;
        // Seen from the target at (10, 64, 0), the attacker is 1 away, near about 1.41 and far 4.
        // Only near gets hurt, so the attacker is left out by rule, not by distance.
        LivingEntity target = mob(20, 10, 64, 0), near = mob(20, 11, 64, 1), far = mob(20, 14, 64, 0);
        level.entities.addAll(List.of(attacker, target, near, far));
        target.m_6469_(arrow(), 1);
        SHOCKWAVE.get().m_7677_(attacker, target, 2);
        // Level 2 deals 1.5 and level 1 deals 1.0 (18.5 → 17.5), which fits 0.5 + 0.5 × level.
        assertEquals(18.5f, near.m_21223_());
        SHOCKWAVE.get().m_7677_(attacker, target, 1);
        assertEquals(17.5f, near.m_21223_());
        // The target shows only the 1 point from the arrow, so the shockwave skips it.
        assertEquals(List.of(20f, 19f, 20f), List.of(attacker.m_21223_(), target.m_21223_(), far.m_21223_()));
    }

    @Test
    void stunSlowsTheTargetCompletely() {
        LivingEntity target = mob(20, 0, 0, 0);
        STUN.get().m_7677_(new Player(level), target, 3);
        // Level 3 gives 40 ticks at amplifier 255, with the ambient, particle and icon flags all
        // off.
        assertEquals(List.of(new MobEffectInstance(MobEffects.f_19597_, 40, 255, false, false, false)), target.effects);
    }

    @Test
    void thunderboltCallsLightningOnlyOnProjectileHits() {
        Player attacker = new Player(level);
        LivingEntity shot = mob(20, 5.5, 70, 2.5), meleed = mob(20, 0, 0, 0);
        shot.m_6469_(arrow(), 1);
        meleed.m_6469_(DamageSource.m_19344_(attacker), 1);
        THUNDERBOLT.get().m_7677_(attacker, meleed, 1);
        assertTrue(level.entities.isEmpty());
        THUNDERBOLT.get().m_7677_(attacker, shot, 1);
        LightningBolt bolt = (LightningBolt) level.entities.get(0);
        // The bolt stands at the target's exact position, not floored to its block as the
        // Deflagration blast is.
        assertEquals(List.of(5.5, 70.0, 2.5), List.of(bolt.x, bolt.y, bolt.z));
    }

    @Test
    void voidingRemovesListedBlocksAndLeavesOthersAlone() {
        Player voider = holding(stack(new DiggerItem(250), VOIDING, 1));
        Player plain = holding(new ItemStack(new DiggerItem(250), 1));
        BlockPos stone = new BlockPos(0, 60, 0), dirt = new BlockPos(1, 60, 0), other = new BlockPos(2, 60, 0);
        level.blocks.put(stone, new BlockState(Blocks.f_50069_));
        level.blocks.put(dirt, new BlockState(Blocks.f_50493_));
        level.blocks.put(other, new BlockState(new Block()));
        // Voiding cancels the break of a listed block and removes the block itself; posting a
        // break event alone removes nothing, as the dirt left in the map shows.
        assertTrue(post(new BreakEvent(stone, level.blocks.get(stone), voider)).isCanceled());
        assertFalse(post(new BreakEvent(dirt, level.blocks.get(dirt), plain)).isCanceled());
        // A block outside Voiding's list is broken normally.
        assertFalse(post(new BreakEvent(other, level.blocks.get(other), voider)).isCanceled());
        assertEquals(Set.of(dirt, other), level.blocks.keySet());
    }

    @Test
    void incompatibleEnchantmentsNeverGoTogetherEitherWay() {
        Enchantment hex = HEX.get(), curse = DEFLAGRATION_CURSE.get(), stun = STUN.get();
        // Each pair is checked both ways, so neither order can put the two together.
        Enchantment[][] pairs = { { ANNIHILATION.get(), hex }, { hex, Enchantments.f_44977_ }, { curse, Enchantments.f_44975_ },
                { curse, Enchantments.f_44963_ }, { SHATTERING.get(), Enchantments.f_44962_ }, { stun, DECAY.get() }, { stun, ANTIGRAVITY.get() } };
        for (Enchantment[] pair : pairs) {
            assertFalse(pair[0].isCompatibleWith(pair[1]));
            assertFalse(pair[1].isCompatibleWith(pair[0]));
        }
        // Every enchantment in the registry refuses to combine with itself.
        ForgeRegistries.ENCHANTMENTS.values().forEach(enchantment -> assertFalse(enchantment.isCompatibleWith(enchantment)));
        // The exclusions are specific: Hex goes with Stun, and the curse accepts f_44962_ even
        // though Shattering refuses it.
        assertTrue(hex.isCompatibleWith(stun) && curse.isCompatibleWith(Enchantments.f_44962_));
    }

    @Test
    void eachEnchantmentAcceptsItsItemsOnly() {
        ItemStack sword = new ItemStack(new SwordItem(1561), 1), axe = new ItemStack(new AxeItem(1561), 1),
                pickaxe = new ItemStack(new DiggerItem(1561), 1), armour = new ItemStack(new ArmorItem(363), 1),
                elytra = new ItemStack(new ElytraItem(432), 1), trident = new ItemStack(new TridentItem(250), 1),
                crossbow = new ItemStack(new CrossbowItem(465), 1), unbreakableAxe = new ItemStack(new AxeItem(0), 1);
        Enchantment knell = DEATHS_KNELL.get(), curse = DEFLAGRATION_CURSE.get(), immortal = IMMORTAL.get(), shattering = SHATTERING.get();
        assertTrue(knell.m_6081_(sword) && knell.m_6081_(axe));
        // Deaths Knell goes on swords and axes but never through the enchanting table; its books
        // come from the Wither drop above.
        assertFalse(knell.m_6081_(pickaxe) || knell.canApplyAtEnchantingTable(sword));
        // The curse is refused on armour even though armour has durability.
        assertTrue(curse.m_6081_(pickaxe) && !curse.m_6081_(armour));
        assertTrue(immortal.m_6081_(pickaxe));
        assertFalse(immortal.m_6081_(armour) || immortal.m_6081_(elytra));
        assertTrue(shattering.m_6081_(axe) && shattering.m_6081_(trident));
        // Shattering needs durability: the axe with durability 0 is refused, as is the pickaxe.
        assertFalse(shattering.m_6081_(unbreakableAxe) || shattering.m_6081_(pickaxe));
        assertTrue(THUNDERBOLT.get().m_6081_(crossbow) && SHOCKWAVE.get().m_6081_(crossbow) && GRAPPLING.get().m_6081_(trident));
        assertFalse(THUNDERBOLT.get().m_6081_(sword) || SHOCKWAVE.get().m_6081_(sword) || GRAPPLING.get().m_6081_(sword));
        assertTrue(STUN.get().canApplyAtEnchantingTable(axe));
    }
}
