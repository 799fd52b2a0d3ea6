/*
 * Font giving each glyph's packed rectangle and loading a glyph into texture data.
 */
package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.packrect.Rect;
import com.jogamp.opengl.util.texture.TextureData;

public abstract interface JOGLPackRectFont
  extends JOGLFont
{
  public abstract Rect getGlyphInfo(char ch);

  public abstract GrayChar loadGlyph(TextureData target, char ch, Rect glyphInfo);
}
