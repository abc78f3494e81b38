// Stand-in for Minecraft: a particle type, known by name.
package net.minecraft.core.particles;

public record ParticleOptions(String name) {}
