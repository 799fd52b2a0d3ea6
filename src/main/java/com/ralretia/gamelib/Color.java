/*
 * Immutable RGBA color value with named constants; the three-argument constructor sets alpha to
 * 255.
 */
package com.ralretia.gamelib;

public class Color {

	public static final Color BLACK = new Color(0,0,0);
	public static final Color WHITE = new Color(255,255,255);
	public static final Color RED = new Color(255,0,0);
	public static final Color BLUE = new Color(0,0,255);
	public static final Color GREEN = new Color(0,255,0);
	public static final Color GRAY = new Color(0x80,0x80,0x80);
	public static final Color LIGHT_GRAY = new Color(0xc0,0xc0,0xc0);
	public static final Color DARK_GRAY = new Color(0x40,0x40,0x40);
	public static final Color CYAN = new Color(0,0xff,0xff);

	/**
	 * These aliases point to the same instances as the constants above, so PRIMARY_RED == RED
	 * holds.
	 */
	public static final Color PRIMARY_RED = RED;
	public static final Color PRIMARY_BLUE = BLUE;
	public static final Color PRIMARY_GREEN = GREEN;
	public static final Color MID_GRAY = GRAY;
	public static final Color DEFAULT_BLACK = BLACK;
	public static final Color DEFAULT_CYAN = CYAN;
	
	private int alpha,red,green,blue;
	
	public Color(int inRed,int inGreen,int inBlue) {
		this(inRed,inGreen,inBlue,255);
	}
	
	/**
	 * Components are stored exactly as given, with no range check or clamping.
	 */
	public Color(int inRed,int inGreen,int inBlue,int inAlpha) {
		red = inRed;
		green = inGreen;
		blue = inBlue;
		alpha = inAlpha;
	}

	/**
	 * @return the red
	 */
	public final int getRed() {
		return red;
	}

	/**
	 * @return the green
	 */
	public final int getGreen() {
		return green;
	}

	/**
	 * @return the blue
	 */
	public final int getBlue() {
		return blue;
	}

	/**
	 * @return the alpha
	 */
	public final int getAlpha() {
		return alpha;
	}
	
	/**
	 * Example: RED prints as r=255,  g=0, b=0, a=255.
	 */
	public String toString() {
		return String.format("r=%d,  g=%d, b=%d, a=%d",red,green,blue,alpha);
	}
}
