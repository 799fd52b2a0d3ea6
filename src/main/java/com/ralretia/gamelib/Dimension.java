package com.ralretia.gamelib;

public class Dimension {

	/**
	 * The fields are public and mutable, so a shared instance can change under its holder. setSize
	 * updates both at once.
	 */
	public int width,height;
	
	public Dimension(int inWidth,int inHeight) {
		width = inWidth;
		height = inHeight;
	}
	
	public Dimension() {
		this(0,0);
	}

	/**
	 * @return the width
	 */
	public final int getWidth() {
		return width;
	}

	/**
	 * @return the height
	 */
	public final int getHeight() {
		return height;
	}

	/**
	 * @param inWidth the width to set
	 * @param inHeight the height to set
	 */
	public final void setSize(int inWidth,int inHeight) {
		width = inWidth;
		height = inHeight;
	}
	
	

}
