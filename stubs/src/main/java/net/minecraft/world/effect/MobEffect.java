// Stand-in for Minecraft: a potion effect type.
package net.minecraft.world.effect;

public class MobEffect {}
