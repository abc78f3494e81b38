// Stand-in for Minecraft: a mob type (undead, arthropod, ...).
package net.minecraft.world.entity;

public class MobType {}
