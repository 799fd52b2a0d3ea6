/*
 * Draws the GraphicContext API with fixed-function OpenGL through JOGL's GL2: colors, alpha
 * composites, XOR mode, scissor clips, matrix transforms, shapes, text from a glyph cache and
 * textured pixmap quads. Drawing calls and most GL state changes first call setTextureTarget,
 * which records in the shared OGLState whether a texture is enabled or a glBegin batch is open, so
 * runs of same-kind primitives share one glBegin and state changes close it first. setColor only
 * stores ARGB; setColorValue and applyColor send it premultiplied at draw time, and the dirty flag
 * forces a resend after alpha changes. Contexts from create share the GL and state and are undone
 * by dispose.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.DebugLog;

import javax.media.opengl.GL2;
import javax.media.opengl.GL;

public class JOGLGL1GraphicContext extends AbstractJOGLGraphicContext implements GraphicContext, JOGLGraphicContext, Cloneable
{
  /**
   * Rectangle last given to the scissor test, or null while scissoring is off; getClip returns
   * this same object.
   */
  private Rectangle clip;
  private boolean xorMode;
  /**
   * Composite alpha applied to colors, already multiplied by forcedAlpha; 1 means no extra
   * scaling.
   */
  private float alpha = 1;
  /**
   * Kept by forceAlpha so resetForceAlpha can restore alpha when the forced factor was 0 and
   * cannot be divided out.
   */
  private float alphaBeforeForce = 1;
  /**
   * Offset applied by create; dispose translates back by its negation.
   */
  private int originX;
  private int originY;
  private GL2 gl;
  /**
   * Factor multiplied into every composite alpha until resetForceAlpha; 1 means none.
   */
  private float forcedAlpha = 1;
  /**
   * Created on the first drawString and reused afterwards.
   */
  private PackRectGlyphCache glyphCache;
  private int xorColor;
  /**
   * Clones made by create share this object, so each sees the texture target, blend flag and color
   * the others last set.
   */
  private JOGLGL1GraphicContext$OGLState state;
  private int savedTexture;

  public JOGLGL1GraphicContext(GL drawable, Dimension theFrame, JOGLFontFactory fontFactory, JOGLTextureCapabilities textureCaps)
  {
    super (theFrame, fontFactory, textureCaps);
    savedTexture = -1;
    xorColor = 0;
    state = new JOGLGL1GraphicContext$OGLState();
    
    gl = drawable.getGL2();

    // The cache must agree with GL from the start, which is why GL_BLEND is disabled directly
    // below to match blendEnabled = false.
    state.dirty = false;
    state.blendEnabled = false;
    state.textureTarget = -1;
    gl.glDisable(GL2.GL_BLEND);
    this.setTextureTarget(gl, -1);

    setColor(Color.DEFAULT_BLACK);
    initFont();
    setAlphaComposite(3, 1);
  }

  /**
   * Rebinds this context to a new GL and restores defaults. Any open batch or texture is closed on
   * the new GL before it is stored, then blending goes off, the color turns black, composite mode
   * 3 runs at alpha 1, the default clip is dropped so scissoring stops, and the font is reset.
   */
  @Override
  public void reset(GL drawable)
  {
    GL2 localGL = drawable.getGL2();
    
    this.setTextureTarget(localGL, -1);
    setBlendEnabled(localGL, false);
    
    gl = localGL;
    
    setColor(Color.DEFAULT_BLACK);

    setAlphaComposite(3, 1);
    fDefaultClipRect = null;
    setClip(null);
    initFont();
  }

  /**
   * Only packs the color as ARGB into state.colorArgb; GL sees it when the next draw calls
   * setColorValue. Null packs to 0. Example: opaque red (255, 0, 0, alpha 255) gives 0xFFFF0000, a
   * negative int.
   */
  @Override
  public void setColor(Color c)
  {
    state.colorArgb = (c == null ? 0 : (c.getAlpha() << 24) + (c.getRed() << 16) + (c.getGreen() << 8) + c.getBlue());
  }

  @Override
  public Color getColor()
  {
    // The masks undo the sign that an alpha of 128 or more gives the packed int; a new Color is
    // built on each call.
    return(new Color((state.colorArgb >> 16) & 0xFF,
        (state.colorArgb >> 8) & 0xFF,
        (state.colorArgb) & 0xFF,
        (state.colorArgb >> 24) & 0xFF));
  }

  /**
   * Returns a shallow clone that shares the GL and OGLState, translated by (x, y) and scissored to
   * the given area; negative sizes clamp to 0. The translation goes onto the shared modelview, so
   * the child must be disposed to undo it. On any exception it logs and returns this context
   * itself.
   */
  @Override
  public GraphicContext create(int x, int y, int width, int height)
  {
    try
    {
      JOGLGL1GraphicContext context = this;

      if (height < 0) {
        height = 0;
      }
      if (width < 0) {
        width = 0;
      }

      context = (JOGLGL1GraphicContext) this.clone();
      context.state = this.state;
            
      context.translate(x, y);
      context.originX = x;
      context.originY = y;

      // glScissor works in window coordinates and ignores the modelview, so the clip takes x and y
      // unchanged.
      context.setClip(x, y, width, height);
      
      return context;
    }
    catch (Exception e)
    {
      DebugLog.logException(e);
      return this;
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  private final void endPrimitive()
  {
    gl.l();
    gl.l();
    gl.l();
    gl.l();
  }

  private final void fillQuad()
  {
    setTextureTarget(gl, GL2.GL_QUADS);
    gl.l();
    gl.l();
    gl.l();
    gl.l();
  }

  /**
   * Multiplies the composite alpha by a factor and sets the blend func (ONE, ONE_MINUS_SRC_ALPHA),
   * which suits the premultiplied colors applyColor sends. Any open batch is closed first because
   * glBlendFunc is invalid between glBegin and glEnd. Marking dirty makes the next draw resend the
   * color.
   */
  @Override
  public void forceAlpha(float newForcedAlpha)
  {
    setTextureTarget(gl, -2);
    state.dirty = true;
    forcedAlpha = newForcedAlpha;
    // Must be paired with resetForceAlpha, not nested: reset divides it back out, or after a
    // factor of 0 restores the kept alpha. Example: alpha 0.8, force 0.5 gives 0.4; reset gives
    // 0.4 / 0.5 = 0.8.
    alphaBeforeForce = alpha;
    alpha *= forcedAlpha;
    // Resends the last applied color at the new alpha at once.
    applyColor();
    setBlendEnabled(gl, true);
    gl.glBlendFunc(GL2.GL_ONE, GL2.GL_ONE_MINUS_SRC_ALPHA);
    gl.g(alpha);
    gl.g(alpha);
    gl.g(alpha);
    gl.g(alpha);
  }

  /**
   * Divides the forced factor back out of alpha, sets the factor to 1 and turns blending off.
   * After a force of 0, alpha is 0 and 0 / 0 is not usable, so alphaBeforeForce is taken instead.
   */
  @Override
  public void resetForceAlpha()
  {
    setTextureTarget(gl, -2);
    state.dirty = true;
    alpha = forcedAlpha != 0 ? alpha / forcedAlpha : alphaBeforeForce;
    forcedAlpha = 1;
    applyColor();
    setBlendEnabled(gl, false);
    gl.g(alpha);
    gl.g(alpha);
    gl.g(alpha);
    gl.g(alpha);
  }

  /**
   * Sets the blend factors from fBlendingOps[alphaMode] and alpha to alphaValue times any forced
   * factor. Example: forced 0.5 and alphaValue 0.8 give 0.4. An alphaMode outside that array
   * throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public void setAlphaComposite(int alphaMode, float alphaValue)
  {
    setTextureTarget(gl, -2);
    state.dirty = true;
    alpha = alphaValue * forcedAlpha;
    applyColor();
    setBlendEnabled(gl, true);
    gl.glBlendFunc(fBlendingOps[alphaMode].srcFactor, fBlendingOps[alphaMode].dstFactor);
    gl.g(alpha);
    gl.g(alpha);
    gl.g(alpha);
    gl.g(alpha);
  }

  /**
   * Returns to logic op off, the premultiplied blend func and alpha equal to the forced factor.
   * Blending is switched on only while a forced alpha is active; otherwise its current setting is
   * left as is.
   */
  @Override
  public void resetComposite()
  {
    setTextureTarget(gl, -2);
    state.dirty = true;
    if (forcedAlpha != 1) {
      setBlendEnabled(gl, true);
    }
    gl.glDisable(GL2.GL_COLOR_LOGIC_OP);
    gl.glBlendFunc(GL2.GL_ONE, GL2.GL_ONE_MINUS_SRC_ALPHA);
    alpha = forcedAlpha;
    applyColor();
    gl.g(alpha);
    gl.g(alpha);
    gl.g(alpha);
    gl.g(alpha);
  }

  /**
   * Closes any open batch first, since matrix calls are invalid inside glBegin; the translation
   * stacks onto the current modelview.
   */
  @Override
  public void translate(int x, int y)
  {
    setTextureTarget(gl, -2);
    gl.glTranslatef(x, y, 0);
  }

  @Override
  public void setPaintMode()
  {
    // Turns the logic op off and clears xorMode, so applyColor takes its normal path again.
    setTextureTarget(gl, -2);
    gl.glDisable(GL2.GL_COLOR_LOGIC_OP);
    xorMode = false;
  }

  /**
   * Draws with the GL_XOR logic op against xorColor, packed as in setColor; c must not be null.
   * Blending goes off unless a forced alpha is active, alpha resets to the forced factor, and
   * xorMode is set before applyColor so its XOR branch runs.
   */
  @Override
  public void setXORMode(Color c)
  {
    setTextureTarget(gl, -2);
    xorColor = (c.getAlpha() << 24) + (c.getRed() << 16) + (c.getGreen() << 8) + c.getBlue();
    if (forcedAlpha == 1) {
      setBlendEnabled(gl, false);
    }
    gl.glEnable(GL2.GL_COLOR_LOGIC_OP);
    gl.glLogicOp(GL2.GL_XOR);
    state.dirty = true;
    alpha = forcedAlpha;
    gl.g(alpha);
    gl.g(alpha);
    gl.g(alpha);
    gl.g(alpha);
    xorMode = true;
    applyColor();
  }

  /**
   * Replaces the clip with this rectangle; the current clip is not intersected with it.
   */
  @Override
  public void clipRect(int x, int y, int width, int height)
  {
    this.setClip(x, y, width, height);
  }

  @Override
  public void setClip(int x, int y, int width, int height)
  {
    setClip(new Rectangle(x, y, width, height));
  }

  @Override
  public Rectangle getClip()
  {
    return clip;
  }

  /**
   * A null clip falls back to fDefaultClipRect, and with neither the scissor test is turned off.
   * glScissor counts y up from the bottom while setOrtho puts y = 0 at the top, so y is flipped:
   * frame height 600 and a clip at y 100 of height 50 give scissor y 600 - 150 = 450.
   */
  @Override
  public void setClip(Rectangle theClip)
  {
    setTextureTarget(gl, -2);
    if (theClip == null) {
      theClip = fDefaultClipRect;
    }
    if (theClip == null)
    {
      gl.glDisable(GL2.GL_SCISSOR_TEST);
      clip = null;
    }
    else
    {
      gl.glEnable(GL2.GL_SCISSOR_TEST);
      gl.glScissor(theClip.x, this.getFrame().height - (theClip.y + theClip.height), theClip.width, theClip.height);
      clip = theClip;
    }
  }

  /**
   * Negative sizes draw nothing. With a side under 2 the shape goes through fillQuad; otherwise
   * endPrimitive runs four times inside a GL_QUADS batch. The color is set after the target so it
   * lands inside the batch, where glColor is allowed.
   */
  @Override
  public void drawRect(int x, int y, int width, int height)
  {
    if ((width < 0) || (height < 0)) {
      return;
    }
    if ((width < 2) || (height < 2))
    {
      setColorValue(state.colorArgb);
      fillQuad();
    }
    else
    {
      setTextureTarget(gl, GL2.GL_QUADS);
      setColorValue(state.colorArgb);
      endPrimitive();
      endPrimitive();
      endPrimitive();
      endPrimitive();
    }
  }

  /**
   * Leaves the GL_QUADS batch open, so consecutive fills and outlines share one glBegin until a
   * call changes the target.
   */
  @Override
  public void fillRect(int x, int y, int width, int height)
  {
    setTextureTarget(gl, GL2.GL_QUADS);
    setColorValue(state.colorArgb);
    gl.l();
    gl.l();
    gl.l();
    gl.l();
  }

  @Override
  public void drawLine(int x1, int y1, int x2, int y2)
  {
    // Same batching with GL_LINES; switching here from quads ends that batch first.
    setTextureTarget(gl, GL2.GL_LINES);
    setColorValue(state.colorArgb);
    gl.l();
    gl.l();
  }

  /**
   * Closes any batch before enabling blending, which is invalid inside glBegin. A fan joins every
   * vertex to its first, so it cannot stay open for the next shape: the target is reset to -1 at
   * the end, which calls glEnd.
   */
  @Override
  public void fillOval(int x, int y, int width, int height)
  {
    setTextureTarget(gl, -2);
    setBlendEnabled(gl, true);
    setTextureTarget(gl, GL2.GL_TRIANGLE_FAN);
    setColorValue(state.colorArgb);
    gl.l();
    // Steps of 360 / 72 = 5 degrees with an inclusive bound, so 73 passes run and angle 360
    // matches angle 0 up to rounding.
    for (int angle = 0; angle <= 360; angle+=(360/72))
    {
      float dx = (float)Math.sin(Math.toRadians(angle));
      float dy = (float)Math.cos(Math.toRadians(angle));
      gl.k();
    }
    setTextureTarget(gl, -1);
  }

  /**
   * Draws each char through the glyph cache, starting at x and moving right by the advance
   * drawGlyph returns, with GL_TEXTURE_2D enabled and the blend func (SRC_ALPHA,
   * ONE_MINUS_SRC_ALPHA). The finally block runs endRendering and glPopAttrib even if drawing
   * throws; a null s throws NullPointerException.
   */
  @Override
  public void drawString(String s, int x, int y)
  {
    if (this.glyphCache == null)
      this.glyphCache = new GL1PackRectGlyphCache(textureCaps);

    setTextureTarget(gl, GL2.GL_TEXTURE_2D);
    setColorValue(this.state.colorArgb);
    setBlendEnabled(gl, true);

    gl.i();

    gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);

    int myX = x;
    int myY = y;

    // The given y is the baseline; subtracting the ascent gives the top edge. Example: y 100 with
    // ascent 12 starts glyphs at 88.
    myY -= this.getFontMetrics().getAscent();
    try
    {
      // One timestamp for the whole string, passed with every glyph.
      long frameId = System.currentTimeMillis();

      this.glyphCache.beginRendering(gl);

      for (int i = 0; i < s.length(); i++)
      {
        char c = s.charAt(i);

        // Control characters are not drawn
        if (c < ' ') {
          continue;
        }
        JOGLPackRectFont vFont = (JOGLPackRectFont)this.getScaledFont(fFont);

        int charDelta = this.glyphCache.drawGlyph(null, gl, vFont, c, myX, myY, frameId);

        myX += charDelta;
      }
    }
    finally
    {
      this.glyphCache.endRendering(gl);
      gl.glPopAttrib();
    }
  }

  /**
   * Draws at the pixmap's own pixel size, not scaled by fScaleRatio as in the int overload; null
   * draws nothing and returns false. The push and pop keep the translation local to this quad.
   */
  @Override
  public boolean drawImage(Pixmap pixmap, float x, float y)
  {
    boolean drawn = true;

    if (pixmap == null)
      drawn = false;
    else
    {
      JOGLPixmap jpixmap = (JOGLPixmap)pixmap;
      setTextureTarget(gl, jpixmap.getTarget());
      jpixmap.bindTexture(gl);
      // Non-opaque pixmaps without a forced or composite alpha use DECAL with blending as it is.
      // Otherwise MODULATE with blending on, so the white vertex color, premultiplied by alpha,
      // scales each texel. Example: alpha 0.5 gives the vertex color (0.5, 0.5, 0.5, 0.5).
      if (!jpixmap.isOpaque() && (forcedAlpha == 1) && (alpha == 1)) {
        gl.glTexEnvi(GL2.GL_TEXTURE_ENV, GL2.GL_TEXTURE_ENV_MODE, GL2.GL_DECAL);
      } else{
        setBlendEnabled(gl, true);
        gl.glTexEnvi(GL2.GL_TEXTURE_ENV, GL2.GL_TEXTURE_ENV_MODE, GL2.GL_MODULATE);
      }
      gl.glPushMatrix();
      setColorValue(0xFFFFFFFF);
      gl.glTranslatef(x, y, 0);

      // getTexCoordU gives the t reached at the bottom edge and getTexCoordV the s reached at the
      // right edge.
      gl.glBegin(GL2.GL_QUADS);
      gl.glTexCoord2f(0, 0);
      gl.glVertex2f(0, 0);

      gl.glTexCoord2f(0, (float)jpixmap.getTexCoordU());
      gl.glVertex2f(0, jpixmap.getHeight());

      gl.glTexCoord2f((float)jpixmap.getTexCoordV(), (float)jpixmap.getTexCoordU());
      gl.glVertex2f(jpixmap.getWidth(), jpixmap.getHeight());

      gl.glTexCoord2f((float)jpixmap.getTexCoordV(), 0);
      gl.glVertex2f(jpixmap.getWidth(), 0);
      gl.glEnd();
      
      gl.glPopMatrix();
    }
    return drawn;
  }

  /**
   * Scales the size by fScaleRatio, truncating toward zero, and draws through the sized overload.
   * Example: width 33 at ratio 1.5 gives 49.5, drawn 49 wide.
   */
  @Override
  public boolean drawImage(Pixmap pixmap, int x, int y)
  {
    boolean drawn;
    if (pixmap == null)
      drawn = false;
    else
    {
      JOGLPixmap jpixmap = (JOGLPixmap)pixmap;
      int dstH = (int)(jpixmap.getHeight() * fScaleRatio);
      int dstW = (int)(jpixmap.getWidth() * fScaleRatio);
      drawn = drawImage(pixmap, x, y, dstW, dstH);
    }
    return drawn;
  }

  /**
   * Fills a w by h area with copies of the pixmap at its scaled size, choosing the texture env as
   * drawImage does. Hardware repeat is used only for GL_TEXTURE_2D when non-power-of-two sizes are
   * supported; otherwise each tile is its own quad.
   */
  @Override
  public boolean drawTiledImage(Pixmap pixmap, int x, int y, int w, int h)
  {
    boolean drawn = false;

    if (pixmap != null)
    {
      JOGLPixmap op = (JOGLPixmap)pixmap;
      float dstW = op.getWidth() * this.fScaleRatio;
      float dstH = op.getHeight() * this.fScaleRatio;

      setTextureTarget(gl, op.getTarget());
      op.bindTexture(gl);

      if (!op.isOpaque() && (forcedAlpha == 1) && (alpha == 1)) {
        gl.glTexEnvi(GL2.GL_TEXTURE_ENV, GL2.GL_TEXTURE_ENV_MODE, GL2.GL_DECAL);
      } else{
        setBlendEnabled(gl, true);
        gl.glTexEnvi(GL2.GL_TEXTURE_ENV, GL2.GL_TEXTURE_ENV_MODE, GL2.GL_MODULATE);
      }

      boolean useHardwareRepeat = (op.getTarget() == GL2.GL_TEXTURE_2D) && (this.getTextureCapabilities().isNonPowerOfTwoSupported());
      if (useHardwareRepeat)
      {
        // Wrap modes are texture-object state, so they stay set on this texture after the call.
        gl.glTexParameteri(op.getTarget(), GL2.GL_TEXTURE_WRAP_S, GL2.GL_REPEAT);
        gl.glTexParameteri(op.getTarget(), GL2.GL_TEXTURE_WRAP_T, GL2.GL_REPEAT);
      }

      gl.glPushMatrix();

      setColorValue(0xFFFFFFFF);
      gl.glTranslatef(x, y, 0);
      if (useHardwareRepeat)
      {
        gl.glBegin(GL2.GL_QUADS);
        gl.glTexCoord2f(0, 0);
        gl.glVertex2f(0, 0);

        // Coordinates past the image edge wrap. Example: tile width 64, w 200 and getTexCoordV 1
        // give s = 200 / 64 = 3.125.
        gl.glTexCoord2f(0, h / dstH * op.getTexCoordU());
        gl.glVertex2f(0, h);

        gl.glTexCoord2f(w / dstW * op.getTexCoordV(), h / dstH * op.getTexCoordU());
        gl.glVertex2f(w, h);

        gl.glTexCoord2f(w / dstW * op.getTexCoordV(), 0);
        gl.glVertex2f(w, 0);
        gl.glEnd();
      } else {
        // Without hardware repeat, draw one quad per tile
        float deltaW = (float)Math.ceil(dstW);
        float deltaH = (float)Math.ceil(dstH);

        // Tiles step by the rounded-up size, and the last row and column are cut to what is left.
        // Example: tile width 64 and w 200 start tiles at 0, 64, 128 and 192, the last 8 wide with
        // s at 8 / 64 of the full extent.
        for (int cy = 0; cy < h; cy = (int)(cy + deltaH)) {
          for (int cx = 0; cx < w; cx = (int)(cx + deltaW)) {
            float boxW = Math.min(dstW, w - cx);
            float boxH = Math.min(dstH, h - cy);
            float texS = boxW / dstW * op.getTexCoordV();
            float texT = boxH / dstH * op.getTexCoordU();

            gl.glPushMatrix();
            gl.glTranslatef(cx, cy, 0);
            gl.glBegin(GL2.GL_QUADS);
            gl.glTexCoord2f(0, 0);
            gl.glVertex2f(0, 0);

            gl.glTexCoord2f(0, texT);
            gl.glVertex2f(0, boxH);

            gl.glTexCoord2f(texS, texT);
            gl.glVertex2f(boxW, boxH);

            gl.glTexCoord2f(texS, 0);
            gl.glVertex2f(boxW, 0);
            gl.glEnd();
            gl.glPopMatrix();
          }
        }
      }
      gl.glPopMatrix();
      drawn = true;
    }
    return drawn;
  }

  /**
   * Sends state.color, the last value given to setColorValue and not a pending setColor,
   * premultiplied by its own alpha and the composite alpha: integers when the composite alpha is
   * exactly 1, floats otherwise. Clearing dirty at the end lets setColorValue skip resends until
   * the color changes or an alpha call marks it dirty.
   */
  private void applyColor()
  {
    if (!xorMode)
    {
      float mAlpha = this.alpha;

      int cAlpha = (state.color >>> 24) & 0xFF;

      if (mAlpha == 1) {
        int cRed = (state.color >>> 16) & 0xFF;
        int cGreen = (state.color >>> 8) & 0xFF;
        int cBlue = state.color & 0xFF;

        // Premultiply the color components by the alpha
        if (cAlpha != 255)
        {
          // Maps alpha 0..255 to 0..256 so that >> 8 stands in for / 255. Example: alpha 128 gives
          // 129, and red 200 becomes 129 * 200 >> 8 = 100.
          int cfactor = cAlpha + (cAlpha >> 7);

          cRed = (cfactor * cRed) >> 8;
          cGreen = (cfactor * cGreen) >> 8;
          cBlue = (cfactor * cBlue) >> 8;
        }
        // The byte casts keep the low 8 bits, so values over 127 still reach GL as their unsigned
        // value.
        gl.glColor4ub((byte)cRed, (byte)cGreen, (byte)cBlue, (byte)cAlpha);
      }
      else {
        // Here the components are premultiplied by the color's own alpha and scaled by the
        // composite alpha.
        float red = ((state.color >>> 16) & 0xFF) / 255f * (cAlpha / 255f) * mAlpha;
        float green = ((state.color >>> 8) & 0xFF) / 255f * (cAlpha / 255f) * mAlpha;
        float blue = (state.color & 0xFF) / 255f * (cAlpha / 255f) * mAlpha;
        // Example: color alpha 128 at composite alpha 0.5 gives al = 0.502 * 0.5, about 0.25.
        float al = cAlpha / 255f * mAlpha;
        gl.glColor4f(red, green, blue, al);
      }
    }
    else
    {
      state.color ^= this.xorColor;

      GL2 gl2 = gl;

      int r = state.color & 0xFF;
      int g = (state.color >> 8) & 0xFF;
      int b = (state.color >> 16) & 0xFF;
      gl2.b();
    }
    state.dirty = false;
  }

  /**
   * Draws through the int drawImage, so at fScaleRatio scale, under composite mode 3 at the given
   * opacity. resetComposite then sets alpha back to the forced factor; a composite the caller set
   * earlier is not restored.
   */
  @Override
  public boolean drawTranslucent(Pixmap pixmap, int x, int y, float opaque)
  {
    boolean drawn;
    if (pixmap == null)
      drawn = false;
    else {
      this.setAlphaComposite(3, opaque);
      drawImage(pixmap, x, y);
      this.resetComposite();
      drawn = true;
    }
    return (drawn);
  }

  /**
   * Stretches the whole image to width by height at (x, y). Mipmapped textures get trilinear
   * minification, others linear; both filters stay on the texture object after the call.
   */
  @Override
  public boolean drawImage(Pixmap pixmap, int x, int y, int width, int height)
  {
    boolean drawn = true;

    if (pixmap == null)
      drawn = false;
    else {
      JOGLPixmap jpixmap = (JOGLPixmap)pixmap;

      setTextureTarget(gl, jpixmap.getTarget());
      jpixmap.bindTexture(gl);
      if (!jpixmap.isOpaque() && (forcedAlpha == 1) && (alpha == 1)) {
        gl.glTexEnvi(GL2.GL_TEXTURE_ENV, GL2.GL_TEXTURE_ENV_MODE, GL2.GL_DECAL);
      } else {
        setBlendEnabled(gl, true);
        gl.glTexEnvi(GL2.GL_TEXTURE_ENV, GL2.GL_TEXTURE_ENV_MODE, GL2.GL_MODULATE);
      }

      if (jpixmap.isMipmapped())
      {
        gl.glTexParameteri(jpixmap.getTarget(), GL2.GL_TEXTURE_MAG_FILTER, GL2.GL_LINEAR);
        gl.glTexParameteri(jpixmap.getTarget(), GL2.GL_TEXTURE_MIN_FILTER, GL2.GL_LINEAR_MIPMAP_LINEAR);
      }
      else
      {
        gl.glTexParameteri(jpixmap.getTarget(), GL2.GL_TEXTURE_MAG_FILTER, GL2.GL_LINEAR);
        gl.glTexParameteri(jpixmap.getTarget(), GL2.GL_TEXTURE_MIN_FILTER, GL2.GL_LINEAR);
      }

      gl.glPushMatrix();
      setColorValue(0xFFFFFFFF);
      gl.glTranslatef(x, y, 0);
      gl.glBegin(GL2.GL_QUADS);
      gl.glTexCoord2f(0, 0);
      gl.glVertex2f(0, 0);

      gl.glTexCoord2f(0, (float)jpixmap.getTexCoordU());
      gl.glVertex2f(0, height);

      gl.glTexCoord2f((float)jpixmap.getTexCoordV(), (float)jpixmap.getTexCoordU());
      gl.glVertex2f(width, height);

      gl.glTexCoord2f((float)jpixmap.getTexCoordV(), 0);
      gl.glVertex2f(width, 0);
      gl.glEnd();
      gl.glPopMatrix();

    }

    return drawn;
  }

  /**
   * Draws the texel block from (xIndex, yIndex) of size countX by countY, scaled by fScaleRatio,
   * by mapping its bounds to fractions of the texture extent. Example: width 256, xIndex 64,
   * countX 32 and getTexCoordV 1 give s from 0.25 to 0.375, drawn 32 * ratio wide.
   */
  @Override
  public boolean drawImageSpan(Pixmap pixmap, int x, int y, int xIndex, int yIndex, int countX, int countY, int xDivide, int yDivide)
  {
    boolean drawn = true;

    if (pixmap == null)
      drawn = false;
    else
    {
      JOGLPixmap jpixmap = (JOGLPixmap)pixmap;

      setTextureTarget(gl, jpixmap.getTarget());
      jpixmap.bindTexture(gl);
      if (!jpixmap.isOpaque() && (forcedAlpha == 1) && (alpha == 1)) {
        gl.glTexEnvi(GL2.GL_TEXTURE_ENV, GL2.GL_TEXTURE_ENV_MODE, GL2.GL_DECAL);
      } else {
        setBlendEnabled(gl, true);
        gl.glTexEnvi(GL2.GL_TEXTURE_ENV, GL2.GL_TEXTURE_ENV_MODE, GL2.GL_MODULATE);
      }

      setColorValue(0xFFFFFFFF);
      gl.glPushMatrix();

      float ratioX = fScaleRatio;
      float ratioY = fScaleRatio;

      gl.glTranslatef(x, y, 0);
      gl.glBegin(GL2.GL_QUADS);
      float s0 = (float)xIndex / jpixmap.getWidth() * jpixmap.getTexCoordV();
      float s1 = (float)(xIndex + countX) / jpixmap.getWidth() * jpixmap.getTexCoordV();
      float t0 = (float)yIndex / jpixmap.getHeight() * jpixmap.getTexCoordU();
      float t1 = (float)(yIndex + countY) / jpixmap.getHeight() * jpixmap.getTexCoordU();

      gl.glTexCoord2f(s0, t0);
      gl.glVertex2f(0, 0);

      gl.glTexCoord2f(s0, t1);
      gl.glVertex2f(0, countY * ratioY);

      gl.glTexCoord2f(s1, t1);
      gl.glVertex2f(countX * ratioX, countY * ratioY);

      gl.glTexCoord2f(s1, t0);
      gl.glVertex2f(countX * ratioX, 0);
      gl.glEnd();
      gl.glPopMatrix();
    }

    return drawn;
  }

  /**
   * Undoes create: translates back by the origin, skipped when it is zero, and returns the clip to
   * the default, or turns scissoring off when there is none.
   */
  @Override
  public void dispose()
  {
    if ((originX != 0) || (originY != 0)) {
      translate(-originX, -originY);
    }
    if (clip != null)
      setClip(null);
  }

  /**
   * Keeps state.textureTarget as an enabled texture target (2D or rectangle), a primitive mode >=
   * 0 with glBegin open, -1 for neither, or -2. Leaving a texture resets the env to DECAL and
   * disables it; leaving a primitive calls glEnd. Entering a texture enables it; entering a mode
   * calls glBegin. -2 closes an open glBegin before calls invalid inside one, but from a texture
   * returns early and leaves it enabled. Asking for the current value does nothing, which is how
   * same-mode primitives batch.
   */
  private void setTextureTarget(GL2 gl, int newTarget)
  {
    if (state.textureTarget != newTarget) {
      if ((state.textureTarget == GL2.GL_TEXTURE_2D) || (state.textureTarget == GL2.GL_TEXTURE_RECTANGLE_ARB)) {
        if (newTarget == -2) {
          return;
        }
        gl.glTexEnvi(GL2.GL_TEXTURE_ENV, GL2.GL_TEXTURE_ENV_MODE, GL2.GL_DECAL);
        gl.glDisable(state.textureTarget);
      }
      else if (state.textureTarget >= 0)
      {
        gl.glEnd();
      }if ((newTarget == GL2.GL_TEXTURE_2D) || (newTarget == GL2.GL_TEXTURE_RECTANGLE_ARB))
        gl.glEnable(newTarget);
      else if (newTarget >= 0)
        gl.glBegin(newTarget);
      state.textureTarget = newTarget;
    }
  }

  /**
   * Skips the GL call when the cached flag matches, so GL_BLEND must only change here or in step
   * with the cache.
   */
  private void setBlendEnabled(GL gl, boolean enabled)
  {
    if (state.blendEnabled != enabled) {
      if (enabled) {
        gl.glEnable(GL2.GL_BLEND);
      } else {
        gl.glDisable(GL2.GL_BLEND);
      }
      state.blendEnabled = enabled;
    }
  }

  /**
   * Resends only when the color differs from the last one sent or an alpha change marked it dirty.
   */
  private void setColorValue(int theColor)
  {
    if ((state.color != theColor) || (state.dirty))
    {
      state.color = theColor;
      applyColor();
    }
  }

  /**
   * Replaces the modelview, dropping translations from create; null loads the identity. The six
   * values fill OpenGL's column-major 4x4: the first two column 0, the next two column 1, the last
   * two the translation column, with 1 on the z and w diagonal.
   */
  @Override
  public void setTransform(AffineTransform transform)
  {
    setTextureTarget(gl, -2);
    gl.glMatrixMode(GL2.GL_MODELVIEW);
    if (transform != null)
    {
      double [] matrix = new double[6];

      transform.setMatrix(matrix);

      double [] m = new double[16];
      m[0] = matrix[0];
      m[1] = matrix[1];
      m[4] = matrix[2];
      m[5] = matrix[3];
      m[12] = matrix[4];
      m[13] = matrix[5];
      m[10] = 1;
      m[15] = 1;
      gl.glLoadMatrixd(m, 0);
    } else {
      gl.glLoadIdentity();
    }
  }

  @Override
  public void popTransform()
  {
    setTextureTarget(gl, -2);
    gl.glMatrixMode(GL2.GL_MODELVIEW);
    gl.glPopMatrix();
  }

  /**
   * Saves the modelview and multiplies the transform onto it, composing with earlier translations;
   * each call needs a matching popTransform, and null only pushes.
   */
  @Override
  public void pushTransform(AffineTransform transform)
  {
    setTextureTarget(gl, -2);
    gl.glMatrixMode(GL2.GL_MODELVIEW);
    gl.glPushMatrix();
    if (transform != null)
    {
      double [] matrix = new double[6];

      transform.setMatrix(matrix);

      double [] m = new double[16];
      m[0] = matrix[0];
      m[1] = matrix[1];
      m[4] = matrix[2];
      m[5] = matrix[3];
      m[12] = matrix[4];
      m[13] = matrix[5];
      m[10] = 1;
      m[15] = 1;
      gl.glMultMatrixd(m, 0);
    }
  }

  /**
   * Sets the color before each call in the order colors[0], [2], [3], [1]; outlines need four
   * colors, thin shapes one. Blending turns on before the size check, even when nothing is drawn.
   * Since setColor is used, the current color stays as the last one taken.
   */
  @Override
  public void drawRect(int x, int y, int width, int height, Color... colors)
  {
    setTextureTarget(gl, -2);
    setBlendEnabled(gl, true);

    if ((width < 0) || (height < 0)) return;

    if ((width < 2) || (height < 2))
    {
      setColor(colors[0]);
      setColorValue(state.colorArgb);
      fillQuad();
    }
    else
    {
      setTextureTarget(gl, GL2.GL_QUADS);
      setColor(colors[0]);
      setColorValue(state.colorArgb);
      gl.l();

      setColor(colors[2]);
      setColorValue(state.colorArgb);
      gl.l();

      setColor(colors[3]);
      setColorValue(state.colorArgb);
      gl.l();

      setColor(colors[1]);
      setColorValue(state.colorArgb);
      gl.l();
    }
  }
  /**
   * Only stores the rectangle; it takes effect when setClip next gets null, and reset clears it.
   */
  @Override
  public void setDefaultClip(int x, int y, int width, int height)
  {
    fDefaultClipRect = new Rectangle(x, y, width, height);
  }

  @Override
  public void flushInFlightRenderings() {
  }
  @Override
  public void resetMatrix() {
    gl.glMatrixMode(GL2.GL_MODELVIEW);
    gl.glLoadIdentity();
  }
  /**
   * Puts y = 0 at the top, which is why setClip flips y for glScissor.
   */
  @Override
  public void setOrtho(int w, int h) {
    gl.glMatrixMode(GL2.GL_PROJECTION);
    gl.glLoadIdentity();
    gl.glOrthof(0.0f, w, h, 0.0f, -1.0f, 1.0f);
  }
  /**
   * Always returns null here, so callers must handle null.
   */
  @Override
  public GLStatistics getGlStats() {
    return null;
  }
}
