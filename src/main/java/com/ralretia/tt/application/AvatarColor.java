/*
 * Maps game seats and indexes onto the five avatar colours.
 */
package com.ralretia.tt.application;

import com.ralretia.game.Seat;
import com.ralretia.tt.appcore.TTGame;

public enum AvatarColor {
	GREEN, RED, YELLOW, BLUE, PURPLE;

	public static String colorName(TTGame game, Seat seat) {
		int colorIndex = game.getColorIndex(seat);
		if (colorIndex<=0) colorIndex=0;
		return values()[colorIndex].name().toLowerCase();
	}

	/**
	 * For example, 7 wraps to 2, YELLOW.
	 */
	public static int wrapIndex(int index) {
		return (index % values().length);
	}
}
