// Stand-in for Minecraft: an attribute such as max health.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {}
