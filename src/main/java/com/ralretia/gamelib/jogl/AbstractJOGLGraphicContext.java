/*
 * Font and frame state shared by JOGL graphic contexts. Fonts are created through the factory once
 * per Font and kept in a static table that every instance shares. Scaled variants are derived from
 * the current scale ratio and kept in a second static table, keyed by the unscaled font.
 * setScaleRatio empties that second table whenever the ratio changes, so the next metrics request
 * rebuilds the scaled font. Ortho setup, matrix reset and statistics are left to subclasses.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.FontMetrics;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;

import java.util.Hashtable;

public abstract class AbstractJOGLGraphicContext
    implements GraphicContext, JOGLGraphicContext
{

    public AbstractJOGLGraphicContext(Dimension frame, JOGLFontFactory fontFactory, JOGLTextureCapabilities textureCaps)
    {
        fScaleRatio = 1.0F;
        this.fontFactory = fontFactory;
        this.textureCaps = textureCaps;
        this.frame = frame;
        initFont();
    }

    /**
     * The default font is created only while the shared cache is empty, under the cache lock so
     * concurrent constructors don't both create it. Every instance then reads it back from the
     * cache.
     */
    protected void initFont()
    {
        synchronized(fFontCache)
        {
            if(fFontCache.size() == 0)
            {
                fFont = fontFactory.createFont(DefaultFont);
                fFontCache.put(DefaultFont, fFont);
            }
        }
        fFont = (JOGLFont)fFontCache.get(DefaultFont);
    }

    @Override
    public Font getFont()
    {
        // Returns null while no font is set.
        return fFont != null ? fFont.getFont() : null;
    }

    @Override
    public void setFont(Font inFont)
    {
        // A null font is ignored and the current font is kept.
        if(inFont != null)
            fFont = getCachedFont(inFont);
    }

    private JOGLFont getCachedFont(Font inFont)
    {
        JOGLFont result = (JOGLFont)fFontCache.get(inFont);
        if(result == null)
        {
            result = fontFactory.createFont(inFont);
            fFontCache.put(inFont, result);
        }
        return result;
    }

    /**
     * Example: a 12-point font at ratio 1.5 gives derivedSize 18. A cached derived font is reused
     * only while its size equals (int)derivedSize; otherwise a new font is derived, cached under
     * its own Font and stored under the unscaled one. At ratio 1.1 the size 13.2 is truncated to
     * 13 for the comparison.
     */
    protected JOGLFont getScaledFont(JOGLFont inFont)
    {
        if(inFont == null)
            return null;
        float initialSize = inFont.getFont().getSize();
        float derivedSize = fScaleRatio * initialSize;
        JOGLFont result = (JOGLFont)fDerivedFontCache.get(inFont);
        if(result == null || result.getFont().getSize() != (int)derivedSize)
        {
            result = getCachedFont(inFont.getFont().deriveFont(derivedSize));
            fDerivedFontCache.put(inFont, result);
        }
        return result;
    }

    @Override
    public FontMetrics getFontMetrics()
    {
        // Metrics follow the scale ratio here, while getFontMetrics(Font) below uses the unscaled
        // cached font.
        return getScaledFont(fFont).getFontMetrics();
    }

    public FontMetrics getFontMetrics(Font font)
    {
        return getCachedFont(font).getFontMetrics();
    }

    @Override
    public void setScaleRatio(float ratio)
    {
        // Clearing only on a change keeps derived fonts across repeated calls with the same ratio.
        // The table is static, so a change in one context clears derived fonts for all contexts.
        if(fScaleRatio != ratio)
            fDerivedFontCache.clear();
        fScaleRatio = ratio;
    }

    public JOGLTextureCapabilities getTextureCapabilities()
    {
        return textureCaps;
    }

    public Dimension getFrame()
    {
        return frame;
    }

    public void setFrame(Dimension frame)
    {
        this.frame = frame;
    }

    public abstract void setOrtho(int i, int j);

    public abstract GLStatistics getGlStats();

    public abstract void resetMatrix();

    private static Hashtable fFontCache = new Hashtable();
    protected static Hashtable fDerivedFontCache = new Hashtable();
    private static Font DefaultFont;
    /**
     * Shared by all instances; each entry holds a source and a destination blend factor.
     */
    protected static BlendingOps fBlendingOps[] = {
        new BlendingOps(0, 0), new BlendingOps(0, 0), new BlendingOps(1, 0), new BlendingOps(1, 771), new BlendingOps(773, 1), new BlendingOps(772, 0), new BlendingOps(0, 770), new BlendingOps(773, 0), new BlendingOps(0, 771), new BlendingOps(0, 1), 
        new BlendingOps(772, 771), new BlendingOps(773, 770), new BlendingOps(773, 771), new BlendingOps(770, 1), new BlendingOps(775, 768)
    };
    protected Rectangle fDefaultClipRect;
    private final JOGLFontFactory fontFactory;
    protected final JOGLTextureCapabilities textureCaps;
    protected JOGLFont fFont;
    protected float fScaleRatio;
    private Dimension frame;

    static 
    {
        // Runs at class load, after the cache tables are initialised and before any constructor
        // calls initFont.
        DefaultFont = Font.newFont("dialog", Font.STYLE_PLAIN, 12F);
    }
}
