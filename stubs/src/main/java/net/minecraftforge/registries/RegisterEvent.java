// Stand-in for Forge: fired on the mod event bus when registries take their entries.
package net.minecraftforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {}
