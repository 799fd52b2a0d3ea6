/*
 * Empty public class with no fields or methods.
 */
package com.ralretia.gamelib.jogl;

public class GlyphCache$GlyphCell
{
}
