/*
 * Keeps this ES2 context's vertex arrays in server-side buffers: createGLSL returns
 * GLArrayDataServer objects with the requested layout, and both fill overrides bind them once the
 * fill is done. drawString goes through a pack-rect glyph cache whose size depends on whether the
 * GL is GLES.
 */
package com.ralretia.gamelib.jogl;

import com.ralretia.gamelib.Dimension;
import com.jogamp.opengl.util.GLArrayDataClient;
import com.jogamp.opengl.util.GLArrayDataServer;

import javax.media.opengl.GL2ES2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ES2 context whose quad fills call glsl.bindBuffer(gl, true) after the superclass fill. Its glyph cache is
 * created lazily on the first drawString.
 */
public class JOGLServerES2GraphicContext extends JOGLES2GraphicContext {
    private static final Logger logger = LoggerFactory.getLogger(JOGLServerES2GraphicContext.class);

    public JOGLServerES2GraphicContext(GL2ES2 gl2es2, Dimension dimension,
            JOGLFontFactory fontFactory, JOGLTextureCapabilities joglTextureCapabilities) {
        super(gl2es2, dimension, fontFactory, joglTextureCapabilities);
    }

    @Override
    protected void fillShort(GLArrayDataClient glsl, int x0, int y0, int x1, int y1,
            int x2, int y2, int x3, int y3) {
        super.fillShort(glsl, x0, y0, x1, y1, x2, y2, x3, y3);
        glsl.bindBuffer(gl, true);
    }

    @Override
    protected void fillFloat(GLArrayDataClient glsl, float x0, float y0, float x1, float y1,
            float x2, float y2, float x3, float y3) {
        super.fillFloat(glsl, x0, y0, x1, y1, x2, y2, x3, y3);
        glsl.bindBuffer(gl, true);
    }

    @Override
    protected GLArrayDataClient createGLSL(String name, int attributeCount,
            int colorComponentCount, boolean hasTex, int indexSize,
            int vboMode) {
        // Every array this context creates is a GLArrayDataServer, which is what the fill
        // overrides then bind.
        return GLArrayDataServer.createGLSL(name, attributeCount, colorComponentCount, hasTex,
                indexSize, vboMode);
    }
    @Override
    public void drawString(String s, int x, int y) {
        if (glyphCache == null) {
            // GLES gets a 256x256 cache and desktop GL gets 1024x512.
            int w = gl.isGLES() ? 256 : 1024;
            int h = gl.isGLES() ? 256 : 512;
            glyphCache = new PackRectGlyphCacheES2(gl, w, h, true);

        }
        drawStringPackRect(s, x, y);
    }
}
