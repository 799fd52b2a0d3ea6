package com.ralretia.ui;

import com.ralretia.gamelib.Color;

/**
 * How the lobby shows karma: the tier a karma value falls in (KarmaLevels), the tier's name and
 * the color a player's karma is written in. A negative karma is red.
 */
public final class Karma {

    private static final String[] TIER_NAMES = { "Low", "Fair", "Good", "Very good", "Excellent" };

    private static final Color[] TIER_COLORS = { Color.LIGHT_GRAY, Color.WHITE, Color.GREEN, Color.CYAN,
            new Color(255, 215, 0) };

    private Karma() {
    }

    /**
     * The highest tier whose minimum the karma reaches; 0 below the first one.
     */
    public static int getKarmaTier(int karma) {
        int tier = 0;
        for (int i = 1; i < KarmaLevels.MINIMUMS.length; i++) {
            if (karma >= KarmaLevels.MINIMUMS[i]) {
                tier = i;
            }
        }
        return tier;
    }

    /**
     * A tier out of range is named as the nearest one.
     */
    public static String getTierName(int tier) {
        return TIER_NAMES[KarmaLevels.clamp(tier)];
    }

    public static Color getKarmaColor(int karma) {
        return karma < 0 ? Color.RED : TIER_COLORS[getKarmaTier(karma)];
    }
}
