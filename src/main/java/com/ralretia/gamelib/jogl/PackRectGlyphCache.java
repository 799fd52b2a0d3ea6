/*
 * Caches glyphs in one texture laid out by a JOGL RectanglePacker, whose store callbacks live in
 * PackRectGlyphCache$Manager. drawGlyph looks a glyph up by its GrayChar and loads it on a miss:
 * loadGlyph packs the rectangle, has the font write its pixels into the store's buffer and uploads
 * that area. Each draw stamps the glyph's lastUsed. compact runs every 500 maintain calls or
 * before the packer grows, and evicts glyphs idle for over five seconds. begin/endRendering use
 * the GL2 attribute stack, so a GL2-capable context is required.
 */
package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.packrect.Rect;
import com.jogamp.opengl.util.packrect.RectanglePacker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.media.opengl.GL;
import javax.media.opengl.GL2;
import javax.media.opengl.GL2ES1;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PackRectGlyphCache {
    static Logger logger = LoggerFactory.getLogger(PackRectGlyphCache.class);
    protected JOGLTextureCapabilities capabilities;
    RectanglePacker packer;
    protected boolean initialized;
    /**
     * Maps each GrayChar to the packed rectangle holding its pixels; it is cleared along with the
     * packer when an addition fails.
     */
    protected Map glyphMap = new HashMap();
    private int frameCount;

    public PackRectGlyphCache(int initialWidth, int initialHeight,
            JOGLTextureCapabilities joglTextureCapabilities) {
        packer = new RectanglePacker(new PackRectGlyphCache$Manager(this), initialWidth, initialHeight);
        capabilities = joglTextureCapabilities;
    }

    public Rect loadGlyph(GL gl,
            JOGLPackRectFont font, char c) {
        // The size limit is read from the GL only once, on the first load.
        if (!initialized) {
            // 3379 is GL_MAX_TEXTURE_SIZE
            int maxTextureSize[] = new int[1];
            gl.glGetIntegerv(3379, maxTextureSize, 0);
            packer.setMaxSize(maxTextureSize[0], maxTextureSize[0]);
            initialized = true;
        }
        beginRendering(gl);
        Rect glyphinfo = font.getGlyphInfo(c);
        // Adding may allocate, compact or clear the store through the Manager, so the holder is
        // fetched only afterwards.
        packer.add(glyphinfo);
        // Registered after add, so a clear inside additionFailed cannot drop this entry.
        glyphMap.put((GrayChar) glyphinfo.getUserData(), glyphinfo);
        PackRectGlyphCache$TextureHolder textureholder = getTextureHolder();
        font.loadGlyph(textureholder.textureData, c, glyphinfo);
        // Uploads only this glyph's rectangle, at the same position in the buffer and in the
        // texture.
        textureholder.texture.updateSubImage(gl, textureholder.textureData, 0, glyphinfo.x(),
                glyphinfo.y(), glyphinfo.x(), glyphinfo.y(), glyphinfo.w(),
                glyphinfo.h());
        endRendering(gl);
        return glyphinfo;
    }

    protected void endRendering(GL gl) {
        // Must pair with beginRendering; calls nest, since the Manager's callbacks push again
        // inside the add in loadGlyph.
        gl.getGL2().glPopAttrib();
    }

    protected void beginRendering(GL gl) {
        gl.getGL2().glPushAttrib(GL2.GL_ALL_ATTRIB_BITS);
    }

    public void configureTexture(GL gl) {
        GL2ES1 gl2es1 = gl.getGL2ES1();
        PackRectGlyphCache$TextureHolder textureholder = getTextureHolder();
        textureholder.texture.bind(gl2es1);
        gl2es1.glTexEnvi(8960, 8704, 8448);
        gl2es1.glTexParameteri(3553, 10240, 9729);
        gl2es1.glTexParameteri(3553, 10241, 9729);
    }

    public void onContextChanged(GL gl) {
    }

    public final void maintain(GL gl) {
        // Counts from 1 to 500, so compaction runs on every 500th call.
        ++frameCount;
        if (frameCount >= 500) {
            frameCount = 0;
            compact();
            // Compaction can move glyphs into a new store, whose texture then needs its parameters
            // set again.
            configureTexture(gl);
        }
    }

    public int drawGlyph(JOGLFixedFuncES2GraphicContext context,
            GL gl,
            JOGLPackRectFont font, char c, int x, int y, long timestamp) {
        GrayChar grayChar = font.getGrayChar(c);
        Rect glyph = (Rect) glyphMap.get(grayChar);
        // A miss of either kind loads the glyph and sets up the store's texture.
        if (grayChar == null || glyph == null) {
            glyph = loadGlyph(gl, font, c);
            grayChar = (GrayChar) glyph.getUserData();
            configureTexture(gl);
        }
        if (glyph.getUserData() != null) {
            GrayChar usedChar = (GrayChar) glyph.getUserData();
            if (usedChar != null) {
                usedChar.lastUsed = timestamp;
            }
        }
        // With x()=10, y()=20, w()=8, h()=12 and texture width = height = 256, coordinates run from
        // 10/256 to 18/256 and from 20/256 to 32/256.
        int x2 = (x + glyph.w());
        int y2 = (y + glyph.h());
        float f = getTextureHolder().texture.getWidth();
        float f1 = getTextureHolder().texture.getHeight();
        float f2 = ((float) glyph.x()) / f;
        float f3 = ((float) glyph.y()) / f1;
        float f4 = ((float) (glyph.x() + glyph.w())) / f;
        float f5 = ((float) (glyph.y() + glyph.h())) / f1;
        getTextureHolder().texture.bind(gl);
        VertexArrays.drawQuad(context,
                gl.getGL2ES1(), x, y, x2 - x, y2 - y, f2, f3, f4, f5);
        // Returns the GrayChar's advance rather than the drawn width.
        return grayChar.advance;
    }

    /**
     * Evicts glyphs idle for over five seconds, measured against System.currentTimeMillis.
     * Timestamps passed to drawGlyph must therefore use the same clock. If anything was evicted
     * and the packer's vertical fragmentation exceeds 0.7, packer.compact() runs too.
     */
    final void compact() {
        long now = System.currentTimeMillis();
        List list = new ArrayList();
        // Stale rectangles are collected first and removed afterwards, so the packer is not
        // changed while it is being visited.
        packer.visit(new PackRectGlyphCache$1(this, now, list));
        for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            Rect glyphinfo = (Rect) iterator.next();
            packer.remove(glyphinfo);
            glyphMap.remove(glyphinfo.getUserData());
        }

        float f = packer.verticalFragmentationRatio();
        if (!list.isEmpty() && f > 0.7F) {
            if (logger.isDebugEnabled()) {
                logger.debug(
                                "Compacting TextRenderer backing store due to vertical fragmentation "
                                        + f);
            }
            packer.compact();
        }
    }

    final PackRectGlyphCache$TextureHolder getTextureHolder() {
        // The store is the TextureHolder that allocateBackingStore returned.
        return (PackRectGlyphCache$TextureHolder) packer.getBackingStore();
    }

}
