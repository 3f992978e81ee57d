/*
 * Holds the server settings for the treadmill under a treadmill section: the output rpm and the
 * coefficient and exponent of the stress formula. Static getters read the current values on each
 * call.
 */
package com.veldenex.workem;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class WorkEmConfig {
    public static final ModConfigSpec SPEC;

    private static final ModConfigSpec.IntValue OUTPUT_RPM;
    private static final ModConfigSpec.DoubleValue SPEED_COEFFICIENT;
    private static final ModConfigSpec.DoubleValue SPEED_EXPONENT;

    static {
        final var builder = new ModConfigSpec.Builder();
        builder.comment("Treadmill power generation settings.")
            .push("treadmill");

        // Values are bounded to each range, so the rpm is never below 1.
        OUTPUT_RPM = builder.comment("Rotational speed produced by an occupied Treadmill.")
            .defineInRange("outputRpm", 16, 1, 256);
        SPEED_COEFFICIENT = builder.comment(
                "Multiplier used by the stress-capacity formula.",
                "Total SU = speedCoefficient * (Pokemon Speed stat ^ speedExponent)")
            .defineInRange("speedCoefficient", 2.0, 0, 1_000_000);
        SPEED_EXPONENT = builder.comment(
                "Exponent used by the stress-capacity formula.",
                "The default formula is: Total SU = Pokemon Speed stat * 2")
            .defineInRange("speedExponent", 1.0, 0, 5.0);

        builder.pop();
        SPEC = builder.build();
    }

    public static int outputRpm() {
        return OUTPUT_RPM.get();
    }

    public static double outputStressUnits(final int speedStat) {
        // Zero or negative stats give 0. Without this check, an exponent of 0 would turn a zero
        // stat into the full coefficient. With coefficient 2 and exponent 1.5, a Speed stat of 100
        // gives 2 * 1000 = 2000 SU.
        if (speedStat <= 0) {
            return 0.0;
        }
        return SPEED_COEFFICIENT.get() * Math.pow(speedStat, SPEED_EXPONENT.get());
    }

    private WorkEmConfig() {
    }
}
