package com.ralretia.ui;

/**
 * The karma tiers: tier i takes the players whose karma reaches MINIMUMS[i]. Tier 0 asks for
 * nothing and also holds the players below 0. A table's minimum tier travels as a karma value
 * (toKarma), and a karma value is read back as a tier (Karma.getKarmaTier).
 */
public final class KarmaLevels {

    /** The karma each tier starts at, rising. */
    static final int[] MINIMUMS = { 0, 25, 50, 75, 100 };

    private KarmaLevels() {
    }

    public static int getTierCount() {
        return MINIMUMS.length;
    }

    /**
     * The least karma of a tier; a tier out of range counts as the nearest one.
     */
    public static int toKarma(int tier) {
        return MINIMUMS[clamp(tier)];
    }

    static int clamp(int tier) {
        return Math.max(0, Math.min(tier, MINIMUMS.length - 1));
    }
}
