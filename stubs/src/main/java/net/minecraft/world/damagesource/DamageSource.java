// Stand-in for Minecraft: a damage source, its id, responsible entity and flags.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;

public class DamageSource {
    /**
     * The generic source is marked bypassArmor here, while Minecraft's generic source sets no
     * flags.
     */
    public static final DamageSource f_19318_ = new DamageSource("generic").m_19380_();
    public static final DamageSource f_19319_ = new DamageSource("magic").m_19380_().m_19389_();

    public final String msgId;
    public Entity entity;
    public boolean bypassArmor, bypassMagic, magic, projectile, explosion;

    public DamageSource(String msgId) { this.msgId = msgId; }

    public static DamageSource m_19344_(Player player) {
        DamageSource source = new DamageSource("player");
        source.entity = player;
        return source;
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        DamageSource source = new DamageSource("mob");
        source.entity = mob;
        return source;
    }

    public static DamageSource m_19358_(Explosion explosion) {
        DamageSource source = new DamageSource(explosion.source() == null ? "explosion" : "explosion.player");
        source.entity = explosion.source();
        source.explosion = true;
        return source;
    }

    public Entity m_7639_() { return entity; }

    public String m_19385_() { return msgId; }

    public boolean m_19360_() { return projectile; }

    public boolean m_19372_() { return explosion; }

    public DamageSource m_19380_() { bypassArmor = true; return this; }

    public DamageSource m_19382_() { bypassMagic = true; return this; }

    public DamageSource m_19389_() { magic = true; return this; }
}
