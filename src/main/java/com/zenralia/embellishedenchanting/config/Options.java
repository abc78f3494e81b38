/*
 * Builds one Forge config spec with a boolean switch per enchantment, each defaulting to true.
 * EnchantingMod registers COMMON_SPEC, and code reads the switches through COMMON.
 */
package com.zenralia.embellishedenchanting.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class Options {

    public static final Common COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;

    static {
        // Keep these steps in this order: every define call must reach the builder before build()
        // turns it into the spec.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        COMMON = new Common(builder);
        COMMON_SPEC = builder.build();
    }

    /**
     * One switch per enchantment with its own class, Annihilation to Voiding; the two bare
     * enchantments in _RegisterEnchants have no switch.
     */
    public static class Common {
        public final ForgeConfigSpec.BooleanValue Annihilation;
        public final ForgeConfigSpec.BooleanValue DeathsKnell;
        public final ForgeConfigSpec.BooleanValue DeflagrationCurse;
        public final ForgeConfigSpec.BooleanValue Grappling;
        public final ForgeConfigSpec.BooleanValue Hex;
        public final ForgeConfigSpec.BooleanValue Immortal;
        public final ForgeConfigSpec.BooleanValue Incisive;
        public final ForgeConfigSpec.BooleanValue Shattering;
        public final ForgeConfigSpec.BooleanValue Shockwave;
        public final ForgeConfigSpec.BooleanValue Stun;
        public final ForgeConfigSpec.BooleanValue Thunderbolt;
        public final ForgeConfigSpec.BooleanValue Voiding;

        Common(ForgeConfigSpec.Builder builder) {
            Annihilation = option(builder, "Annihilation");
            DeathsKnell = option(builder, "DeathsKnell");
            DeflagrationCurse = option(builder, "DeflagrationCurse");
            Grappling = option(builder, "Grappling");
            Hex = option(builder, "Hex");
            Immortal = option(builder, "Immortal");
            Incisive = option(builder, "Incisive");
            Shattering = option(builder, "Shattering");
            Shockwave = option(builder, "Shockwave");
            Stun = option(builder, "Stun");
            Thunderbolt = option(builder, "Thunderbolt");
            Voiding = option(builder, "Voiding");
        }

        /**
         * The key is the name exactly as passed, at the top of the file with a comment above it,
         * so a line "Hex = false" in the file turns that one option off.
         */
        private static ForgeConfigSpec.BooleanValue option(ForgeConfigSpec.Builder builder, String name) {
            return builder.comment("Whether the " + name + " enchantment is enabled").define(name, true);
        }
    }
}
