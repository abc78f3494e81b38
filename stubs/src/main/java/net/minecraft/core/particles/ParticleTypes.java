// Stand-in for Minecraft: the particle types in use.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123745_ = new ParticleOptions("soul_fire_flame");
    public static final ParticleOptions f_175831_ = new ParticleOptions("scrape");
}
