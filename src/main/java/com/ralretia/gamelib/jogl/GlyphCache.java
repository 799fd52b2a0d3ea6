/*
 * Empty package-private class with no fields or methods.
 */
package com.ralretia.gamelib.jogl;

class GlyphCache
{
}
