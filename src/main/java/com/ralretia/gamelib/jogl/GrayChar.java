/*
 * Holds a glyph's left and top values, its advance, and the frame it was last used.
 */
package com.ralretia.gamelib.jogl;

public class GrayChar
{
	public int left, top;
	public int advance;
	public long lastUsed;
}
