package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.b.a;
import com.jogamp.opengl.util.b.e;

import java.nio.ByteBuffer;

import javax.media.opengl.GL;
import javax.media.opengl.b.a_2;

/**
 * Backing-store callbacks for the packer: they create, delete, re-upload and copy between texture
 * holders, and react to packing failures.
 */
public class PackRectGlyphCache$Manager implements a {
    public PackRectGlyphCache$Manager(PackRectGlyphCache packrectglyphcache) {
        cache = packrectglyphcache;
    }

    @Override
    public final boolean a(e glyphinfo) {
        PackRectGlyphCache.logger.d("additionFailed for {}", glyphinfo);
        cache.packer.d();
        cache.glyphMap.clear();
        return true;
    }

    @Override
    public final Object a(int width, int height) {
        // Sizes are rounded up to powers of two, one byte per texel, so 300x100 becomes 512x128.
        // stride keeps the requested width, and copies index rows by it.
        int texWidth = JOGLUtilities.nextPowerOfTwo(width);
        int texHeight = JOGLUtilities.nextPowerOfTwo(height);
        GL gl = a_2.a();
        cache.beginRendering(gl);
        PackRectGlyphCache$TextureHolder textureholder = new PackRectGlyphCache$TextureHolder();
        com.jogamp.opengl.util.c.c texturedata = new com.jogamp.opengl.util.c.c(
                gl.getGLProfile(), 6406, texWidth, texHeight, 6406,
                ByteBuffer.wrap(new byte[texWidth * texHeight]));

        if (!gl.isGLES())
        {
            texturedata.a(width);
        }
        textureholder.textureData = texturedata;
        textureholder.stride = width;
        textureholder.texture = new com.jogamp.opengl.util.c.a_2();
        textureholder.texture.a(gl, textureholder.textureData, 3553);
        cache.endRendering(gl);
        return textureholder;
    }

    @Override
    public final void a(Object obj) {
        GL gl = a_2.a();
        cache.beginRendering(gl);
        PackRectGlyphCache$TextureHolder textureholder = (PackRectGlyphCache$TextureHolder) obj;
        textureholder.texture.b(gl);
        textureholder.textureData.m();
        cache.endRendering(gl);
    }

    @Override
    public final void b(Object obj) {
        GL gl = a_2.a();
        cache.beginRendering(gl);
        PackRectGlyphCache$TextureHolder textureholder = (PackRectGlyphCache$TextureHolder) obj;

        // Re-uploads the whole texture from textureData.
        textureholder.texture.a(gl, textureholder.textureData, 0, 0, 0, 0,
                textureholder.texture.b(), textureholder.texture.c());

        cache.endRendering(gl);
    }

    @Override
    public final void a(Object obj, e glyphinfo, Object obj1, e glyphinfo1) {
        PackRectGlyphCache$TextureHolder textureholder = (PackRectGlyphCache$TextureHolder) obj;
        PackRectGlyphCache$TextureHolder textureholder1 = (PackRectGlyphCache$TextureHolder) obj1;

        // array() works here because the buffers were created with ByteBuffer.wrap. Rows are c()
        // bytes long and are indexed by each holder's own stride.
        byte srcbuff[] = ((ByteBuffer) textureholder.textureData.i()).array();
        byte dstbuff[] = ((ByteBuffer) textureholder1.textureData.i()).array();

        for (int i = 0; i < glyphinfo.d(); i++)
        {
            int srci = glyphinfo.b() + i;
            int srco = textureholder.stride * srci + glyphinfo.a();
            int dsti = glyphinfo1.b() + i;
            int dsto = textureholder1.stride * dsti + glyphinfo1.a();
            System.arraycopy(srcbuff, srco, dstbuff, dsto, glyphinfo.c());
        }

    }

    @Override
    public final boolean a(int i) {
        if (i == 0) {
            a_2.a();
            cache.compact();
            return true;
        } else {
            return false;
        }
    }

    final PackRectGlyphCache cache;
}
