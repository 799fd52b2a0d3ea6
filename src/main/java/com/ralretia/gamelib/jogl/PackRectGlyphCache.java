package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.b.e;
import com.jogamp.opengl.util.b.g;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.media.opengl.GL;
import javax.media.opengl.GL2ES1;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Caches font glyphs in one packed texture. Every 500 maintain calls, glyphs idle for over five
 * seconds are evicted.
 */
public class PackRectGlyphCache {
    static Logger logger = LoggerFactory.getLogger(PackRectGlyphCache.class);
    protected JOGLTextureCapabilities capabilities;
    g packer;
    protected boolean initialized;
    protected Map glyphMap = new HashMap();
    private int frameCount;

    public PackRectGlyphCache(int initialWidth, int initialHeight,
            JOGLTextureCapabilities joglTextureCapabilities) {
        packer = new g(new PackRectGlyphCache$Manager(this), initialWidth, initialHeight);
        capabilities = joglTextureCapabilities;
    }

    public e loadGlyph(GL gl,
            JOGLPackRectFont font, char c) {
        // Deferred until the first glyph request because it needs a live GL to query the maximum
        // texture size.
        if (!initialized) {
            // 3379 is GL_MAX_TEXTURE_SIZE
            int maxTextureSize[] = new int[1];
            gl.glGetIntegerv(3379, maxTextureSize, 0);
            packer.a(maxTextureSize[0], maxTextureSize[0]);
            initialized = true;
        }
        beginRendering(gl);
        e glyphinfo = font.getGlyphInfo(c);
        // The glyph is packed before its pixels are written, so its place in the texture is known.
        // A failed addition clears glyphMap through the manager.
        packer.a(glyphinfo);
        glyphMap.put((GrayChar) glyphinfo.e(), glyphinfo);
        PackRectGlyphCache$TextureHolder textureholder = getTextureHolder();
        font.loadGlyph(textureholder.textureData, c, glyphinfo);
        textureholder.texture.a(gl, textureholder.textureData, glyphinfo.a(),
                glyphinfo.b(), glyphinfo.a(), glyphinfo.b(), glyphinfo.c(),
                glyphinfo.d());
        endRendering(gl);
        return glyphinfo;
    }

    protected void endRendering(GL gl) {
        gl.getGL2().h();
    }

    protected void beginRendering(GL gl) {
        gl.getGL2().i();
    }

    public void configureTexture(GL gl) {
        GL2ES1 gl2es1 = gl.getGL2ES1();
        PackRectGlyphCache$TextureHolder textureholder = getTextureHolder();
        textureholder.texture.a(gl2es1);
        gl2es1.glTexEnvi(8960, 8704, 8448);
        gl2es1.glTexParameteri(3553, 10240, 9729);
        gl2es1.glTexParameteri(3553, 10241, 9729);
    }

    public void onContextChanged(GL gl) {
    }

    /**
     * Counts calls; every 500th call compacts and reapplies the texture settings.
     */
    public final void maintain(GL gl) {
        ++frameCount;
        if (frameCount >= 500) {
            frameCount = 0;
            compact();
            configureTexture(gl);
        }
    }

    public int drawGlyph(JOGLFixedFuncES2GraphicContext context,
            GL gl,
            JOGLPackRectFont font, char c, int x, int y, long timestamp) {
        GrayChar grayChar = font.getGrayChar(c);
        e glyph = (e) glyphMap.get(grayChar);
        // A miss, including one after compaction or a failed addition has cleared glyphMap, loads
        // and packs the glyph. configureTexture is then reapplied.
        if (grayChar == null || glyph == null) {
            glyph = loadGlyph(gl, font, c);
            grayChar = (GrayChar) glyph.e();
            configureTexture(gl);
        }
        if (glyph.e() != null) {
            GrayChar usedChar = (GrayChar) glyph.e();
            if (usedChar != null) {
                usedChar.lastUsed = timestamp;
            }
        }
        // With a()=10, b()=20, c()=8, d()=12 and texture.b()=texture.c()=256, coordinates run from
        // 10/256 to 18/256 and from 20/256 to 32/256.
        int x2 = (x + glyph.c());
        int y2 = (y + glyph.d());
        float f = getTextureHolder().texture.b();
        float f1 = getTextureHolder().texture.c();
        float f2 = ((float) glyph.a()) / f;
        float f3 = ((float) glyph.b()) / f1;
        float f4 = ((float) (glyph.a() + glyph.c())) / f;
        float f5 = ((float) (glyph.b() + glyph.d())) / f1;
        getTextureHolder().texture.a(gl);
        VertexArrays.drawQuad(context,
                gl.getGL2ES1(), x, y, x2 - x, y2 - y, f2, f3, f4, f5);
        // The caller advances the pen by this amount.
        return grayChar.advance;
    }

    /**
     * Evicts glyphs idle for over five seconds, measured against System.currentTimeMillis.
     * Timestamps passed to drawGlyph must therefore use the same clock. If anything was evicted
     * and packer.b() exceeds 0.7, packer.c() runs too.
     */
    final void compact() {
        long now = System.currentTimeMillis();
        List list = new ArrayList();
        packer.a(new PackRectGlyphCache$1(this, now, list));
        for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            e glyphinfo = (e) iterator.next();
            packer.b(glyphinfo);
            glyphMap.remove(glyphinfo.e());
        }

        float f = packer.b();
        if (!list.isEmpty() && f > 0.7F) {
            if (logger.b()) {
                logger.a(
                                "Compacting TextRenderer backing store due to vertical fragmentation "
                                        + f);
            }
            packer.c();
        }
    }

    final PackRectGlyphCache$TextureHolder getTextureHolder() {
        return (PackRectGlyphCache$TextureHolder) packer.a();
    }

}
