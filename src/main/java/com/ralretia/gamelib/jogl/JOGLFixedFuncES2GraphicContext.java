/*
 * Implements the library's drawing interface with fixed-function OpenGL calls made through a
 * GL2ES1 handle, and draws each primitive as soon as it is called. GL enables, blend state, client
 * arrays and the last sent color are mirrored in an OGLState so most calls are sent only when a
 * value changes. Contexts made by create share that one OGLState and the one GL matrix stack.
 * reset must run first, because it captures the GL handle and sets blending, color, composite and
 * clip. The color set by setColor is kept apart from the GL color: draw methods push it through
 * setGlColor, and applyColor folds in compositeAlpha and XOR mode, while image draws send opaque
 * white so texels are scaled only by the composite alpha.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.DebugLog;
import com.jogamp.common.nio.Buffers;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.media.opengl.GL2ES1;
import javax.media.opengl.GL;

/**
 * A GraphicContext implementation based on fixed-function OpenGL. Operations are issued
 * immediately and unused OpenGL capabilities are turned off.
 */
public class JOGLFixedFuncES2GraphicContext extends AbstractJOGLGraphicContext implements GraphicContext, JOGLGraphicContext, Cloneable {
    
    
    /**
     * Cache of GL state shared by every context cloned from one root. glColor is the packed ARGB
     * value last passed to setGlColor, userColor the one set by setColor, and colorDirty makes the
     * next setGlColor resend the color even when it is unchanged. textureTarget records the last
     * value passed to bindTextureTarget, which may be a texture target or a non-texture value such
     * as -1, -2 or 7.
     */
    public static class OGLState {
        int glColor;
        int userColor;
        boolean colorDirty;
        boolean blendEnabled;
        int textureTarget;
        boolean vertexArrayEnabled;
        boolean texCoordArrayEnabled;
        boolean colorArrayEnabled;
    }
    
    /**
     * Set only by reset, so every other method needs reset to have run first.
     */
    private GL2ES1 gl;
   
    private OGLState state = new OGLState();
    private PackRectGlyphCache glyphCache;
    private Rectangle clip;
    private Rectangle defaultClip;
    /**
     * Alpha multiplier used by applyColor and fillRect; it is kept equal to baseAlpha times the
     * alpha given to setAlphaComposite.
     */
    private float compositeAlpha;
    /**
     * Factor set by forceAlpha, and 1 when no alpha is forced.
     */
    private float baseAlpha = 1;
    /**
     * compositeAlpha as it was before forceAlpha, restored when baseAlpha is 0 and cannot be
     * divided out.
     */
    private float alphaBeforeForce = 1;
    private boolean xorMode;
    private int xorColor;
    
    /**
     * Offset passed to create, undone by dispose on the shared matrix.
     */
    private int originX;
    private int originY;
    /**
     * Offset from the root context, used so that clip rectangles are in frame coordinates.
     */
    private int frameX;
    private int frameY;

    /**
     * Order matters: the GL handle is stored first, then the texture target is dropped, then the
     * color is set, then the composite is set with mode 3 and alpha 1 (which turns blending back
     * on), and finally the default clip is cleared so setClip(null) turns scissoring off.
     */
    @Override
    public void reset(GL drawable) {
        gl = drawable.getGL2ES1();
        bindTextureTarget(drawable.getGL2ES1(), -1);
        
        setBlendEnabled(drawable, false);
        setColor(Color.DEFAULT_BLACK);
        setAlphaComposite(3, 1.0f);

        defaultClip = null;
        setClip(null);
        initFont();
    }
    
    @Override
    public void setColor(Color pColor) {
        // Packs the color as ARGB; null gives 0, which is transparent black. The fields do not
        // overlap, so with components in 0..255 the sum equals a bitwise OR, e.g. opaque red (a
        // 255, r 255) gives 0xFFFF0000.
        state.userColor = (pColor == null) ? 0 : 
            (pColor.getAlpha() << 24) + (pColor.getRed() << 16) +
            (pColor.getGreen() << 8) + pColor.getBlue();
    }

    @Override
    public Color getColor() {
        // The mask after each shift drops any sign bits that >> carries in from a high alpha byte.
        return new Color((state.userColor >> 16) & 0xFF, (state.userColor >> 8) & 0xFF, state.userColor & 0xFF, (state.userColor >> 24) & 0xFF);
    }
   
    /**
     * Returns a new context used to draw in a bounded area.
     */
    @Override
    public GraphicContext create(int pX, int pY, int pWidth, int pHeight) {
        // Returns a clone that shares the OGLState and the GL matrix, translated to (pX, pY) and
        // clipped to the given size; if anything throws, the error is logged and this context is
        // returned instead. Negative sizes are clamped to zero. For example, a parent whose frame
        // is at (10,20) calling create(5,5,100,50) gives a child whose frame is at (15,25) with
        // the clip (15,25,100,50).
        JOGLFixedFuncES2GraphicContext g = this;

        try {
            pHeight = (pHeight < 0) ? 0 : pHeight;
            pWidth = (pWidth < 0) ? 0 : pWidth;

            g = (JOGLFixedFuncES2GraphicContext)this.clone();
            // Puts both contexts on one OGLState so the cached flags keep matching the single GL
            // context they draw into.
            g.state = this.state;

            // This changes the shared modelview matrix at once, so the child must be disposed to
            // restore the parent's origin.
            g.translate(pX, pY);
            g.originX = pX;
            g.originY = pY;
            g.frameX = this.frameX + pX;
            g.frameY = this.frameY + pY;
            g.setClip(g.frameX, g.frameY, pWidth, pHeight);
        } catch (Exception e) {
            DebugLog.logException(e);
            g = this;
        }

        return g;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Toggles the vertex array directly, without touching the array flags in OGLState.
     */
    private final void drawQuad(int pX, int pY, int pWidth, int pHeight) {
        gl.glEnableClientState(GL2ES1.GL_VERTEX_ARRAY);
        gl.glVertexPointer(3, GL2ES1.GL_FLOAT, 0, VertexArrays.createQuad(pX, pY, pWidth, pHeight));
        gl.glDrawArrays(GL2ES1.GL_TRIANGLE_STRIP, 0, 4);
        gl.glDisableClientState(GL2ES1.GL_VERTEX_ARRAY);
    }

    /**
     * Multiplies the current composite by pAlpha. For example, compositeAlpha 0.8 with
     * forceAlpha(0.5) stores 0.8 as alphaBeforeForce and sets compositeAlpha to 0.4. The blend
     * function ONE, ONE_MINUS_SRC_ALPHA matches the premultiplied colors that applyColor sends.
     */
    @Override
    public void forceAlpha(float pAlpha) {
        bindTextureTarget(gl, -2);

        // Marks the color dirty so the next setGlColor resends it with the new alpha even if the
        // ARGB value is unchanged.
        state.colorDirty = true;
        baseAlpha = pAlpha;
        alphaBeforeForce = compositeAlpha;
        compositeAlpha *= pAlpha;

        applyColor();
        setBlendEnabled(gl, true);
        gl.glBlendFunc(GL2ES1.GL_ONE, GL2ES1.GL_ONE_MINUS_SRC_ALPHA);
    }

    @Override
    public void resetForceAlpha() {
        bindTextureTarget(gl, -2);

        state.colorDirty = true;
        // Divides the forced factor back out, e.g. 0.4 / 0.5 gives 0.8. When baseAlpha is 0 the
        // division is impossible, so the saved value is used.
        compositeAlpha = baseAlpha != 0 ? compositeAlpha / baseAlpha : alphaBeforeForce;
        baseAlpha = 1;

        applyColor();
        setBlendEnabled(gl, false);
    }

    @Override
    public void setAlphaComposite(int pMode, float pAlpha) {
        bindTextureTarget(gl, -2);

        state.colorDirty = true;
        // Keeps any forced alpha in effect, e.g. baseAlpha 0.5 and pAlpha 0.6 give 0.3.
        compositeAlpha = (baseAlpha * pAlpha);

        applyColor();
        setBlendEnabled(gl, true);
        // pMode indexes fBlendingOps, so a value outside that array throws.
        gl.glBlendFunc(fBlendingOps[pMode].sourceFactor, fBlendingOps[pMode].destFactor);
    }

    @Override
    public void resetComposite() {
        bindTextureTarget(gl, -2);

        state.colorDirty = true;
        // While an alpha is forced, blending stays on, because compositeAlpha goes back to
        // baseAlpha and not to 1.
        if (baseAlpha == 1) {
            setBlendEnabled(gl, false);
        }
        
        gl.glBlendFunc(GL2ES1.GL_ONE, GL2ES1.GL_ONE_MINUS_SRC_ALPHA);
        compositeAlpha = baseAlpha;

        applyColor();
    }

    @Override
    public void translate(int pX, int pY) {
        bindTextureTarget(gl, -2);
        // Acts on the current GL matrix, which parent and child contexts share.
        gl.glTranslatef(pX, pY, 0);
    }

    @Override
    public void setPaintMode() {
        bindTextureTarget(gl, -2);
        gl.glDisable(3058); // GL_COLOR_LOGIC_OP
        xorMode = false;
    }

    @Override
    public void setXORMode(Color pColor) {
        bindTextureTarget( gl, -2);
        
        // Packed the same way as setColor; a null color throws here.
        xorColor = (pColor.getAlpha() << 24) + (pColor.getRed() << 16) +
                (pColor.getGreen() << 8) + pColor.getBlue();
        
        // Blending is turned off unless an alpha is forced, so only the logic op combines with the
        // framebuffer.
        if (baseAlpha == 1)
            setBlendEnabled(gl, false);
        gl.glEnable(3058); // GL_COLOR_LOGIC_OP
        gl.glLogicOp(5382); // GL_XOR
        
        state.colorDirty = true;
        compositeAlpha = baseAlpha;
        
        xorMode = true;
        // With xorMode set, applyColor sends glColor XORed with xorColor.
        applyColor();
    }

    @Override
    public void clipRect(int pX, int pY, int pWidth, int pHeight) {
        // Replaces the clip; it does not intersect with the current one.
        setClip(pX, pY, pWidth, pHeight);
    }

    @Override
    public void setClip(int pX, int pY, int pWidth, int pHeight) {
        setClip(new Rectangle(pX, pY, pWidth, pHeight));
    }

    @Override
    public Rectangle getClip() {
        return clip;
    }

    @Override
    public void setClip(Rectangle pRect) {
        bindTextureTarget(gl, -2);

        // A null rectangle falls back to the default clip, and if that is null too, scissoring is
        // turned off.
        if (pRect == null) {
            pRect = defaultClip;
        }
        
        if (pRect == null) {
            gl.glDisable(GL2ES1.GL_SCISSOR_TEST);
            clip = null;
        } else {
            gl.glEnable(GL2ES1.GL_SCISSOR_TEST);
            // glScissor counts y from the bottom, so y is flipped against the frame height, e.g.
            // frame height 600 with y 100 and height 50 gives a scissor y of 450. The rectangle is
            // stored by reference and is what getClip returns.
            gl.glScissor(pRect.x, getFrame().height-(pRect.y+pRect.height), pRect.width, pRect.height);
            clip = pRect;
        }
    }

    @Override
    public void drawRect(int pX, int pY, int pWidth, int pHeight) {
        // Negative sizes draw nothing.
        if (pWidth < 0 || pHeight < 0)
            return;

        // A rectangle under 2 pixels wide or high is filled as one (w+1) by (h+1) block, e.g.
        // drawRect(10,10,0,5) fills 1 by 6 pixels starting at (10,10).
        if (pWidth < 2 || pHeight < 2) {
            pWidth++;
            pHeight++;
            bindTextureTarget(gl, 7);
            setGlColor(state.userColor);
            // Four xyz vertices in triangle-strip order: top-left, top-right, bottom-left,
            // bottom-right.
            FloatBuffer vertices = Buffers.newDirectFloatBuffer(4 * 3);

            vertices.put(0, pX);
            vertices.put(1, pY);
            vertices.put(2, 0);
            vertices.put(3, pX + pWidth);
            vertices.put(4, pY);
            vertices.put(5, 0);
            vertices.put(6, pX);
            vertices.put(7, pY + pHeight);
            vertices.put(8, 0);
            vertices.put(9, pX + pWidth);
            vertices.put(10, pY + pHeight);
            vertices.put(11, 0);

            gl.glEnableClientState(GL2ES1.GL_VERTEX_ARRAY);
            gl.glVertexPointer(3, GL2ES1.GL_FLOAT, 0, vertices);
            gl.glDrawArrays(GL2ES1.GL_TRIANGLE_STRIP, 0, 4);
            gl.glDisableClientState(GL2ES1.GL_VERTEX_ARRAY);
        } else {
            bindTextureTarget(gl, 7);
            setGlColor(state.userColor);

            // The outline covers pixels x..x+w and y..y+h. Top and bottom span w+1 to include the
            // corners, and the sides cover only the rows between them. For example, w 10 and h 5
            // give top (x,y,11,1), sides at x and x+10 with size (1,4), and bottom (x,y+5,11,1).
            drawQuad(pX, pY, pWidth + 1, 1);
            drawQuad(pX, pY + 1, 1, pHeight - 1);
            drawQuad(pX + pWidth, pY + 1, 1, pHeight - 1);
            drawQuad(pX, pY + pHeight, pWidth + 1, 1);
        }
    }

    @Override
    public void drawRect(int pX, int pY, int pWidth, int pHeight, Color ... colors) {
    }
    
    @Override
    public void fillRect(int pX, int pY, int pWidth, int pHeight) {
        // Color is sent per vertex from glColor, which is first set from userColor.
        bindTextureTarget(gl, 7);
        // Also updates the current GL color, though the per-vertex color array below sets the fill
        // color.
        setGlColor(state.userColor);
        gl.glEnableClientState(GL2ES1.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL2ES1.GL_COLOR_ARRAY);
        gl.glVertexPointer(3, GL2ES1.GL_FLOAT, 0, VertexArrays.createQuad(pX, pY, pWidth, pHeight));
        
        // Sixteen bytes: RGBA for each of the four strip vertices.
        ByteBuffer colorBuffer = Buffers.newDirectByteBuffer(4 * 4);
        float a;
        // The alpha byte of the color just cached by setGlColor.
        int intA = (state.glColor >>> 24) & 0xFF;
        
        int r;
        int g;
        int b;
        if (compositeAlpha == 1) {
            r = (state.glColor >>> 16) & 0xFF;
            g = (state.glColor >>> 8) & 0xFF;
            b = state.glColor & 0xFF;
            
            if (intA != 0xFF) {
                // 7 is to perform rounding.
                int scale = (intA >> 7) + intA;
                
                // For example, intA 128 gives scale 129, so r 255 becomes 255 * 129 >> 8 = 128.
                // Alpha 0xFF is skipped because its scale of 256 would leave the channels
                // unchanged.
                r = r * scale >> 8;
                g = g * scale >> 8;
                b = b * scale >> 8;
            }
        } else {
            // The color is premultiplied by its alpha, then color and alpha are scaled by
            // compositeAlpha and truncated back to 0..255. E.g. r=128 at 0.5 gives 64, and a=255
            // gives 127.
            float fR = (float)((state.glColor >>> 16) & 0xFF) / 255f * (intA / 255f) * compositeAlpha;
            float fG = (float)((state.glColor >>> 8) & 0xFF) / 255f * (intA / 255f) * compositeAlpha;
            float fB = (float)(state.glColor & 0xFF) / 255f * (intA / 255f) * compositeAlpha;
            a = ((float)intA / 255f) * compositeAlpha;
            
            // The casts truncate toward zero.
            intA = (int)(a * 255f);
            r = (int)(fR * 255f);
            g = (int)(fG * 255f);
            b = (int)(fB * 255f);
        }
        
        // The same four bytes go to each of the four vertices, alpha last.
        colorBuffer.put(0, (byte)r);
        colorBuffer.put(1, (byte)g);
        colorBuffer.put(2, (byte)b);
        colorBuffer.put(3, (byte)intA);
        colorBuffer.put(4, (byte)r);
        colorBuffer.put(5, (byte)g);
        colorBuffer.put(6, (byte)b);
        colorBuffer.put(7, (byte)intA);
        colorBuffer.put(8, (byte)r);
        colorBuffer.put(9, (byte)g);
        colorBuffer.put(10, (byte)b);
        colorBuffer.put(11, (byte)intA);
        colorBuffer.put(12, (byte)r);
        colorBuffer.put(13, (byte)g);
        colorBuffer.put(14, (byte)b);
        colorBuffer.put(15, (byte)intA);
        // Unsigned bytes are normalized to 0..1 by GL.
        gl.glColorPointer(4, GL2ES1.GL_UNSIGNED_BYTE, 0, colorBuffer);

        gl.glDrawArrays(GL2ES1.GL_TRIANGLE_STRIP, 0, 4);
        gl.glDisableClientState(GL2ES1.GL_COLOR_ARRAY);
        gl.glDisableClientState(GL2ES1.GL_VERTEX_ARRAY);
    }

    @Override
    public void drawLine(int pX1, int pY1, int pX2, int pY2) {
        // GL_LINES is not a texture target here, so any enabled texture is turned off.
        bindTextureTarget(gl, GL2ES1.GL_LINES);
        
        setGlColor(state.userColor);

        FloatBuffer vertices = Buffers.newDirectFloatBuffer(2 * 3);

        vertices.put(0, pX1);
        vertices.put(1, pY1);
        vertices.put(2, 0);
        vertices.put(3, pX2);
        vertices.put(4, pY2);
        vertices.put(5, 0);

        gl.glEnableClientState(GL2ES1.GL_VERTEX_ARRAY);
        gl.glVertexPointer(3, GL2ES1.GL_FLOAT, 0, vertices);
        // A two-vertex strip draws one segment from (pX1,pY1) to (pX2,pY2).
        gl.glDrawArrays(GL2ES1.GL_LINE_STRIP, 0, 2);
        gl.glDisableClientState(GL2ES1.GL_VERTEX_ARRAY);
    }

    @Override
    public void fillOval(int pX, int pY, int pWidth, int pHeight) {
    }
    
    @Override
    public void drawString(String pString, int pX, int pY) {
        if (glyphCache == null) {
            // The glyph cache is made once, on the first draw, with a size taken from the frame at
            // that moment, e.g. a 1280x720 frame gives 512x256, while 1300x900 or larger gives
            // 1024x512.
            int width = (getFrame().width >= 1300) ? 1024 : 512;
            int height = (getFrame().height >= 900) ? 512 : 256;
            
            glyphCache = new PackRectGlyphCache(width, height, textureCaps);
        }

        bindTextureTarget(gl, GL2ES1.GL_TEXTURE_2D);
        
        setGlColor(state.userColor);
        setBlendEnabled(gl, true);

        // The cache is maintained before configureTexture and before any glyph is drawn.
        glyphCache.maintain(gl);
        
        // Moves the drawing y up by the font descent before glyphs are placed.
        pY -= getFontMetrics().getDescent();

        // Draw glyphs
        long now = System.currentTimeMillis();
        glyphCache.configureTexture(gl);
        for (int i = 0; i < pString.length(); i++) {
            char c = pString.charAt(i);
            // Characters below 0x20 are skipped and do not advance x; each other glyph advances x
            // by the width drawGlyph returns.
            if (c >= 0x20) {
                pX += glyphCache.drawGlyph(this, gl, (JOGLPackRectFont)getScaledFont(fFont), c, pX, pY, now);
            }
        }
    }

    @Override
    public boolean drawImage(Pixmap pPixmap, float pX, float pY) {
        boolean rendered = false;
        
        if (pPixmap != null) {
            JOGLPixmap pixmap = (JOGLPixmap)pPixmap;

            bindTextureTarget(gl, pixmap.getTarget());
            pixmap.bindTexture(gl);

            // A translucent pixmap with no forced or composite alpha uses DECAL. Otherwise blending
            // is on and MODULATE scales texels by the current color.
            if (!pixmap.isOpaque() && baseAlpha == 1 && compositeAlpha == 1) {
                gl.glTexEnvi(GL2ES1.GL_TEXTURE_ENV, GL2ES1.GL_TEXTURE_ENV_MODE, GL2ES1.GL_DECAL);
            } else {
                setBlendEnabled(gl, true);
                gl.glTexEnvi(GL2ES1.GL_TEXTURE_ENV, GL2ES1.GL_TEXTURE_ENV_MODE, GL2ES1.GL_MODULATE);
            }

            // The push and pop keep the translate local to this draw.
            gl.glPushMatrix();
            // White makes MODULATE scale texels only by the composite alpha, e.g. compositeAlpha
            // 0.5 sends (0.5, 0.5, 0.5, 0.5) in premultiplied form.
            setGlColor(0xFFFFFFFF);
            gl.glTranslatef(pX, pY, 0);

            VertexArrays.drawTexturedQuad(this, gl,
                    0, 0, pixmap.getWidth(), pixmap.getHeight(),
                    0,                           0,
                    pixmap.getTexCoordV(), pixmap.getTexCoordU());

            gl.glPopMatrix();

            rendered = true;
        }

        return rendered;
    }

    @Override
    public boolean drawImage(Pixmap pPixmap, int pX, int pY) {
        boolean rendered = false;

        if (pPixmap != null) {
            JOGLPixmap pixmap = (JOGLPixmap) pPixmap;

            // Size is scaled by fScaleRatio and truncated, e.g. 100x40 at 1.5 gives 150x60, then
            // the sized overload does the drawing.
            int width = (int)(pixmap.getWidth() * fScaleRatio);
            int height = (int)(pixmap.getHeight() * fScaleRatio);

            rendered = drawImage(pPixmap, pX, pY, width, height);
        }

        return rendered;
    }
    
    @Override
    public boolean drawTiledImage(Pixmap pPixmap, int pX, int pY, int pWidth, int pHeight) {
        boolean rendered = false;
        
        if (pPixmap == null)
            return rendered;
        
        JOGLPixmap pixmap = (JOGLPixmap)pPixmap;
        float scaledWidth = pixmap.getWidth() * fScaleRatio;
        float scaledHeight = pixmap.getHeight() * fScaleRatio;

        pixmap.bindTexture(gl);
        bindTextureTarget(gl, pixmap.getTarget());
        
        if (!pixmap.isOpaque() && baseAlpha == 1 && compositeAlpha == 1) {
            gl.glTexEnvi(GL2ES1.GL_TEXTURE_ENV, GL2ES1.GL_TEXTURE_ENV_MODE, GL2ES1.GL_DECAL);
        } else {
            setBlendEnabled(gl, true);
            gl.glTexEnvi(GL2ES1.GL_TEXTURE_ENV, GL2ES1.GL_TEXTURE_ENV_MODE, GL2ES1.GL_MODULATE);
        }

        // GL_REPEAT tiling is used only for GL_TEXTURE_2D pixmaps on hardware that reports support
        // for texture repeat.
        boolean hwTiling = (pixmap.getTarget() == GL2ES1.GL_TEXTURE_2D) && getTextureCapabilities().supportsTextureRepeat();

        if (hwTiling) {
            gl.glTexParameteri(pixmap.getTarget(), GL2ES1.GL_TEXTURE_WRAP_S, GL2ES1.GL_REPEAT);
            gl.glTexParameteri(pixmap.getTarget(), GL2ES1.GL_TEXTURE_WRAP_T, GL2ES1.GL_REPEAT);
        }

        gl.glPushMatrix();
        setGlColor(0xFFFFFFFF);
        gl.glTranslatef(pX, pY, 0);

        if (hwTiling) {
            // Texture coordinates are stretched past the texture edge by the repeat count, e.g. a
            // scaled width of 64 and a pWidth of 200 give tcW 3.125, so the quad is 200 wide and
            // shows 3.125 tiles.
            float tcW = pWidth / scaledWidth;
            float tcH = pHeight / scaledHeight;

            VertexArrays.drawTexturedQuad(this, gl,
                    0, 0, (int)(scaledWidth * tcW), (int)(scaledHeight * tcH),
                    0,           0,
                    pixmap.getTexCoordV() * tcW,
                    pixmap.getTexCoordU() * tcH);
            
        } else {
            // Without repeat, one quad is drawn per tile in steps of the rounded-up scaled size.
            float xStep = (float)Math.ceil(scaledWidth);
            float yStep = (float)Math.ceil(scaledHeight);

            for (int y = 0; y < pHeight; y += yStep) {
                for (int x = 0; x < pWidth; x += xStep) {
                    // The last tile in a row or column is cut to the remainder, with texture
                    // coordinates cut in proportion. For example, pWidth 200 with a step of 64
                    // draws full tiles at 0, 64 and 128, then at 192 a tile 8 wide with tcW 0.125.
                    int nWidth = (x + xStep > pWidth) ? (int)(pWidth % xStep) : (int)xStep;
                    int nHeight = (y + yStep > pHeight) ? (int)(pHeight % yStep) : (int)yStep;

                    float tcW = (float)nWidth / xStep;
                    float tcH = (float)nHeight / yStep;

                    gl.glPushMatrix();
                    gl.glTranslatef(x, y, 0);

                    VertexArrays.drawTexturedQuad(this, gl,
                            0, 0,
                            (int)(xStep * tcW),
                            (int)(yStep * tcH),
                            0, 0,
                            pixmap.getTexCoordV() * tcW,
                            pixmap.getTexCoordU() * tcH);

                    gl.glPopMatrix();
                }
            }
        }

        gl.glPopMatrix();

        rendered = true;

        return rendered;
    }

    /**
     * Sends glColor to GL with compositeAlpha applied. In XOR mode the color sent is glColor
     * XORed with xorColor, keeping the original alpha.
     */
    private void applyColor() {
        // The color is premultiplied by its own alpha to match the blend function ONE,
        // ONE_MINUS_SRC_ALPHA.
        if (!xorMode) {
            float a;
            int intA = (state.glColor >>> 24) & 0xFF;

            // Alpha 1 sends premultiplied bytes; otherwise premultiplied floats scaled by compositeAlpha.
            if (compositeAlpha == 1) {
                int r = (state.glColor >>> 16) & 0xFF;
                int g = (state.glColor >>> 8) & 0xFF;
                int b = state.glColor & 0xFF;

                if (intA != 0xFF) {
                    // 7 is to perform rounding.
                    int scale = (intA >> 7) + intA;

                    r = r * scale >> 8;
                    g = g * scale >> 8;
                    b = b * scale >> 8;
                }

                gl.glColor4ub((byte)r, (byte)g, (byte)b, (byte)intA);
            } else {
                // For example, opaque white with compositeAlpha 0.5 sends (0.5, 0.5, 0.5, 0.5).
                float r = (float)((state.glColor >>> 16) & 0xFF) / 255f * (intA / 255f) * compositeAlpha;
                float g = (float)((state.glColor >>> 8) & 0xFF) / 255f * (intA / 255f) * compositeAlpha;
                float b = (float)(state.glColor & 0xFF) / 255f * (intA / 255f) * compositeAlpha;
                a = ((float)intA / 255f) * compositeAlpha;

                gl.glColor4f(r, g, b, a);
            }
        } else {
            int intA = (state.glColor >>> 24) & 0xFF;
            // The alpha bytes are XORed too, but only the RGB of the result is sent, together with
            // the original alpha.
            int xored = state.glColor ^ xorColor;
            gl.glColor4ub((byte)((xored >>> 16) & 0xFF), (byte)((xored >>> 8) & 0xFF),
                    (byte)(xored & 0xFF), (byte)intA);
        }

        // Once cleared, setGlColor skips sending until the color changes or a composite call marks
        // the color dirty again.
        state.colorDirty = false;
    }

    @Override
    public boolean drawTranslucent(Pixmap pixmap, int pX, int pY, float alpha) {
        boolean rendered;

        if (pixmap == null) {
            rendered = false;
        } else {
            // Mode 3 is the mode that reset uses. resetComposite afterwards returns compositeAlpha
            // to baseAlpha, so any composite set earlier by the caller is dropped.
            setAlphaComposite(3, alpha);
            // Goes through the int overload, so the size is scaled by fScaleRatio.
            drawImage(pixmap, pX, pY);
            resetComposite();

            rendered = true;
        }

        return rendered;
    }
   
    @Override
    public boolean drawImage(Pixmap pPixmap, int pX, int pY, int pWidth, int pHeight) {
        boolean rendered = true;

        if (pPixmap == null) {
            rendered = false;
        } else {
            JOGLPixmap pixmap = (JOGLPixmap) pPixmap;

            bindTextureTarget(gl, pixmap.getTarget());
            pixmap.bindTexture(gl);

            if (!pixmap.isOpaque() && baseAlpha == 1 && compositeAlpha == 1) {
                gl.glTexEnvi(GL2ES1.GL_TEXTURE_ENV, GL2ES1.GL_TEXTURE_ENV_MODE, GL2ES1.GL_DECAL);
            } else {
                setBlendEnabled(gl, true);
                gl.glTexEnvi(GL2ES1.GL_TEXTURE_ENV, GL2ES1.GL_TEXTURE_ENV_MODE, GL2ES1.GL_MODULATE);
            }

            // Mipmapped pixmaps use trilinear minification; all others use linear filtering in
            // both directions.
            if (pixmap.isMipmapped()) {
                gl.glTexParameteri(pixmap.getTarget(), GL2ES1.GL_TEXTURE_MAG_FILTER, GL2ES1.GL_LINEAR);
                gl.glTexParameteri(pixmap.getTarget(), GL2ES1.GL_TEXTURE_MIN_FILTER, GL2ES1.GL_LINEAR_MIPMAP_LINEAR);
            } else {
                gl.glTexParameteri(pixmap.getTarget(), GL2ES1.GL_TEXTURE_MAG_FILTER, GL2ES1.GL_LINEAR);
                gl.glTexParameteri(pixmap.getTarget(), GL2ES1.GL_TEXTURE_MIN_FILTER, GL2ES1.GL_LINEAR);
            }

            gl.glPushMatrix();
            setGlColor(0xFFFFFFFF);
            gl.glTranslatef(pX, pY, 0);

            VertexArrays.drawScaledTexture(this, gl, pWidth, pHeight);

            gl.glPopMatrix();
        }

        return rendered;
    }

    @Override
    public boolean drawImageSpan(Pixmap pPixmap, int pDestX, int pDestY, int pDestWidth, int pDestHeight,
                    int pSourceX, int pSourceY, int pSourceWidth, int pSourceHeight) {
        boolean rendered = false;
        
        if (pPixmap != null) {
            JOGLPixmap pixmap = (JOGLPixmap)pPixmap;

            bindTextureTarget(gl, pixmap.getTarget());
            pixmap.bindTexture(gl);

            if (!pixmap.isOpaque() && baseAlpha == 1 && compositeAlpha == 1) {
                gl.glTexEnvi(GL2ES1.GL_TEXTURE_ENV, GL2ES1.GL_TEXTURE_ENV_MODE, GL2ES1.GL_DECAL);
            } else {
                setBlendEnabled(gl, true);
                gl.glTexEnvi(GL2ES1.GL_TEXTURE_ENV, GL2ES1.GL_TEXTURE_ENV_MODE, GL2ES1.GL_MODULATE);
            }

            setGlColor(0xFFFFFFFF);

            gl.glPushMatrix();
            // Only the destination size is scaled by fScaleRatio; the source rectangle stays in
            // pixmap pixels.
            int scaledWidth = (int)(pDestWidth * fScaleRatio);
            int scaledHeight = (int)(pDestHeight * fScaleRatio);

            gl.glTranslatef(pDestX, pDestY, 0);

            // Source pixels are mapped to texture space by dividing by the pixmap size and
            // multiplying by its coordinate extent, e.g. width 128 with extent 1, source x 32 and
            // source width 64 give v1 0.25 and v2 0.75.
            float v1 = (float)pSourceX / (float)pixmap.getWidth() * 
                    pixmap.getTexCoordV();
            float v2 = (float)(pSourceWidth + pSourceX) / (float)pixmap.getWidth() *
                    pixmap.getTexCoordV();
            float u1 = (float)pSourceY / (float)pixmap.getHeight() *
                    pixmap.getTexCoordU();
            float u2 = (float)(pSourceHeight + pSourceY) / (float)pixmap.getHeight() *
                    pixmap.getTexCoordU();
                
            float destOffsetX = 0;
            float destOffsetY = 0;
            // Dividing and then multiplying by the source size gives back the scaled size, apart
            // from float rounding.
            float compWidth = (scaledWidth / (float)pSourceWidth * pSourceWidth);
            float compHeight = (scaledHeight / (float)pSourceHeight * pSourceHeight);
            VertexArrays.drawTexturedQuad(this, gl,
                    (int)destOffsetX,
                    (int)destOffsetY,
                    (int)destOffsetX + (int)compWidth,
                    (int)destOffsetY + (int)compHeight,
                    v1, u1, v2, u2);

            gl.glPopMatrix();
            
            rendered = true;
        }
        
        return rendered;
    }

    @Override
    public void dispose() {
        // Undoes the translate from create on the shared matrix; a root context has zero origin
        // and skips this.
        if (originX != 0 || originY != 0) {
            translate(-originX, -originY);
        }
        
        // Resets to the default clip, not to the parent's clip.
        if (clip != null) {
            setClip(null);
        }
    }

    /**
     * Switches the enabled texture target; -2 leaves an enabled texture target untouched.
     */
    private void bindTextureTarget(GL2ES1 gl, int newTarget) {
        if (state.textureTarget == newTarget) {
            return;
        }

        // When a texture target is left, the env mode goes back to DECAL and the target is
        // disabled. A pending -2 keeps a texture enabled, while any other non-texture value turns
        // it off. For example, going from GL_TEXTURE_2D to 7 disables 2D and records 7, and going
        // from 7 to -2 only records -2.
        int nLastTarget = state.textureTarget;

        // 34037 is GL_TEXTURE_RECTANGLE_ARB
        if (state.textureTarget == GL2ES1.GL_TEXTURE_2D || state.textureTarget == 34037) {
            if (newTarget == -2) {
                return;
            }
            gl.glTexEnvi(GL2ES1.GL_TEXTURE_ENV, GL2ES1.GL_TEXTURE_ENV_MODE, GL2ES1.GL_DECAL);
            gl.glDisable(state.textureTarget);
        }

        if (newTarget == GL2ES1.GL_TEXTURE_2D || newTarget == 34037) {
            gl.glEnable(newTarget);
        }

        state.textureTarget = newTarget;
    }
 
    /**
     * Enables exactly the listed arrays among vertex, color and texture-coordinate arrays and
     * disables the other two, sending a call only for a flag that changes. Other values are
     * ignored, and no arguments disables all three. drawQuad, drawRect, fillRect and drawLine
     * toggle arrays without updating these flags.
     */
    public final void setClientStates(GL2ES1 gl, int ... pStates) {
        boolean texCoord = false;
        boolean colorArray = false;
        boolean vertexArray = false;
        int l = pStates.length;

        for (int i = 0; i < l; i++) {
            switch (pStates[i]) {
                case GL2ES1.GL_TEXTURE_COORD_ARRAY:
                    texCoord = true;
                    break;
                case GL2ES1.GL_COLOR_ARRAY:
                    colorArray = true;
                    break;
                case GL2ES1.GL_VERTEX_ARRAY:
                    vertexArray = true;
                    break;
            }
        }

        if (state.vertexArrayEnabled != vertexArray) {
            if (vertexArray) {
                gl.glEnableClientState(GL2ES1.GL_VERTEX_ARRAY);
                state.vertexArrayEnabled = true;
            } else {
                gl.glDisableClientState(GL2ES1.GL_VERTEX_ARRAY);
                state.vertexArrayEnabled = false;
            }
        }

        if (state.colorArrayEnabled != colorArray) {
            if (colorArray) {
                gl.glEnableClientState(GL2ES1.GL_COLOR_ARRAY);
                state.colorArrayEnabled = true;
            } else {
                gl.glDisableClientState(GL2ES1.GL_COLOR_ARRAY);
                state.colorArrayEnabled = false;
            }
        }

        if (state.texCoordArrayEnabled != texCoord) {
            if (texCoord) {
                gl.glEnableClientState(GL2ES1.GL_TEXTURE_COORD_ARRAY);
                state.texCoordArrayEnabled = true;
            } else {
                gl.glDisableClientState(GL2ES1.GL_TEXTURE_COORD_ARRAY);
                state.texCoordArrayEnabled = false;
            }
        }
    }

    /**
     * Sends glEnable or glDisable only when the cached flag differs.
     */
    private void setBlendEnabled(GL gl, boolean newState) {
        if (state.blendEnabled == newState)
            return;

        if (newState) {
            gl.glEnable(GL2ES1.GL_BLEND);
        } else {
            gl.glDisable(GL2ES1.GL_BLEND);
        }

        state.blendEnabled = newState;
    }

    /**
     * Resends when the color changes or when a composite or XOR call has marked it dirty.
     */
    private void setGlColor(int pColor) {
        if (state.glColor != pColor || state.colorDirty) {
            state.glColor = pColor;
            applyColor();
        }
    }

    @Override
    public void setTransform(AffineTransform pTransform) {
        bindTextureTarget(gl, -2);

        // The matrix mode is left as MODELVIEW after this call.
        gl.glMatrixMode(GL2ES1.GL_MODELVIEW);
        if (pTransform != null) {
            double[] m = new double[6];
            pTransform.setMatrix(m);

            // The six affine values fill the 2x2 block and the x/y translation slots of a
            // column-major 4x4 matrix (indices 0, 1, 4, 5, 12 and 13), with z and w set to 1.
            float[] fm = new float[16];
            fm[0] = (float)m[0];
            fm[1] = (float)m[1];
            fm[4] = (float)m[2];
            fm[5] = (float)m[3];
            fm[12] = (float)m[4];
            fm[13] = (float)m[5];
            fm[10] = 1;
            fm[15] = 1;

            // Replaces the whole modelview matrix, including any translate from create; null loads
            // the identity.
            gl.glLoadMatrixf(fm, 0);
        } else {
            gl.glLoadIdentity();
        }
    }

    @Override
    public void popTransform() {
        bindTextureTarget(gl, -2);
        gl.glMatrixMode(GL2ES1.GL_MODELVIEW);
        // Pops the matrix pushed by pushTransform, so calls must be paired on the shared stack.
        gl.glPopMatrix();
    }

    @Override
    public void pushTransform(AffineTransform pTransform) {
        bindTextureTarget(gl, -2);
        gl.glMatrixMode(GL2ES1.GL_MODELVIEW);
        gl.glPushMatrix();
        if (pTransform != null) {
            double[] m = new double[6];
            pTransform.setMatrix(m);

            float[] fm = new float[16];
            fm[0] = (float)m[0];
            fm[1] = (float)m[1];
            fm[4] = (float)m[2];
            fm[5] = (float)m[3];
            fm[12] = (float)m[4];
            fm[13] = (float)m[5];
            fm[10] = 1;
            fm[15] = 1;

            // Multiplies onto the current matrix rather than replacing it, so earlier translations
            // still apply.
            gl.glMultMatrixf(fm, 0);
        }
    }

    @Override
    public void setDefaultClip(int pX, int pY, int pWidth, int pHeight) {
        // Stored only; it takes effect on the next setClip(null) or dispose, and reset clears it.
        defaultClip = new Rectangle(pX, pY, pWidth, pHeight);
    }

    @Override
    public void resetMatrix() {
    }

    @Override
    public void flushInFlightRenderings() {
    }

    @Override
    public void setOrtho(int pWidth, int pHeight) {
    }

    @Override
    public GLStatistics getGlStats() {
        return null;
    }

    /**
     * Protected, and gl stays unset until reset is called.
     */
    protected JOGLFixedFuncES2GraphicContext() {
        super(null, null, null);
    }
}
