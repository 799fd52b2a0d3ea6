package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.b.e;
import com.jogamp.opengl.util.c.c;

/**
 * drawString casts the scaled font to this type to draw glyphs.
 */
public abstract interface JOGLPackRectFont
  extends JOGLFont
{
  public abstract e getGlyphInfo(char ch);

  public abstract GrayChar loadGlyph(c target, char ch, e glyphInfo);
}
