/*
 * Backing-store callbacks that the RectanglePacker in PackRectGlyphCache calls. A store is a
 * TextureHolder that pairs a CPU byte buffer with a texture. Allocation, deletion and the upload
 * after a move wrap their GL work in the cache's begin/endRendering and use whichever GL is
 * current on the thread. move copies glyph pixels between buffers, and endMovement pushes the new
 * buffer to its texture.
 */
package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.packrect.BackingStoreManager;
import com.jogamp.opengl.util.packrect.Rect;

import java.nio.ByteBuffer;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;

public class PackRectGlyphCache$Manager implements BackingStoreManager {
    public PackRectGlyphCache$Manager(PackRectGlyphCache packrectglyphcache) {
        cache = packrectglyphcache;
    }

    @Override
    public final boolean additionFailed(Rect glyphinfo, int attemptNumber) {
        PackRectGlyphCache.logger.error("additionFailed for {}", glyphinfo);
        // Drops every packed glyph and every map entry, so later drawGlyph calls reload glyphs
        // from scratch; returning true has the packer retry the addition.
        cache.packer.clear();
        cache.glyphMap.clear();
        return true;
    }

    @Override
    public final Object allocateBackingStore(int width, int height) {
        // Sizes are rounded up to powers of two, one byte per texel, so 300x100 becomes 512x128.
        // stride keeps the requested width (the padded width on GLES), and copies index rows by it.
        int texWidth = JOGLUtilities.nextPowerOfTwo(width);
        int texHeight = JOGLUtilities.nextPowerOfTwo(height);
        // Requires a GL context that is current on the calling thread.
        GL gl = GLU.getCurrentGL();
        cache.beginRendering(gl);
        PackRectGlyphCache$TextureHolder textureholder = new PackRectGlyphCache$TextureHolder();
        com.jogamp.opengl.util.texture.TextureData texturedata = new com.jogamp.opengl.util.texture.TextureData(
                gl.getGLProfile(), 6406, texWidth, texHeight, 0, 6406, 5121, false, false, false,
                ByteBuffer.wrap(new byte[texWidth * texHeight]), null);

        if (!gl.isGLES())
        {
            // Desktop GL reads rows of the requested width from the buffer; GLES gets no row
            // length, so its rows are texWidth bytes.
            texturedata.setRowLength(width);
        }
        textureholder.textureData = texturedata;
        textureholder.stride = gl.isGLES() ? texWidth : width;
        textureholder.texture = new com.jogamp.opengl.util.texture.Texture(3553);
        // Uploads the whole zero-filled buffer so the texture exists at full size before any glyph
        // is written into it.
        textureholder.texture.updateImage(gl, textureholder.textureData, 3553);
        cache.endRendering(gl);
        return textureholder;
    }

    @Override
    public final void deleteBackingStore(Object obj) {
        GL gl = GLU.getCurrentGL();
        cache.beginRendering(gl);
        PackRectGlyphCache$TextureHolder textureholder = (PackRectGlyphCache$TextureHolder) obj;
        // Frees both the GL texture and the CPU buffer of a store the packer no longer uses.
        textureholder.texture.destroy(gl);
        textureholder.textureData.destroy();
        cache.endRendering(gl);
    }

    @Override
    public final void endMovement(Object oldBackingStore, Object obj) {
        GL gl = GLU.getCurrentGL();
        cache.beginRendering(gl);
        PackRectGlyphCache$TextureHolder textureholder = (PackRectGlyphCache$TextureHolder) obj;

        // move only changes the CPU buffer, so the moved pixels reach the texture only through
        // this single full upload.
        textureholder.texture.updateSubImage(gl, textureholder.textureData, 0, 0, 0, 0, 0,
                textureholder.texture.getWidth(), textureholder.texture.getHeight());

        cache.endRendering(gl);
    }

    @Override
    public final void move(Object obj, Rect glyphinfo, Object obj1, Rect glyphinfo1) {
        PackRectGlyphCache$TextureHolder textureholder = (PackRectGlyphCache$TextureHolder) obj;
        PackRectGlyphCache$TextureHolder textureholder1 = (PackRectGlyphCache$TextureHolder) obj1;

        // array() works here because the buffers were created with ByteBuffer.wrap. Rows are w()
        // bytes long and are indexed by each holder's own stride.
        byte srcbuff[] = ((ByteBuffer) textureholder.textureData.getBuffer()).array();
        byte dstbuff[] = ((ByteBuffer) textureholder1.textureData.getBuffer()).array();

        for (int i = 0; i < glyphinfo.h(); i++)
        {
            int srci = glyphinfo.y() + i;
            // A glyph at x=10, y=20 in a store with stride 300 starts its first row at 300*20+10 =
            // 6010.
            int srco = textureholder.stride * srci + glyphinfo.x();
            int dsti = glyphinfo1.y() + i;
            int dsto = textureholder1.stride * dsti + glyphinfo1.x();
            System.arraycopy(srcbuff, srco, dstbuff, dsto, glyphinfo.w());
        }

    }

    @Override
    public final boolean preExpand(Rect cause, int i) {
        // On the first attempt only, idle glyphs are evicted and the packer retries before
        // growing; later attempts return false and let it expand.
        if (i == 0) {
            GLU.getCurrentGL();
            cache.compact();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean canCompact() {
        return true;
    }

    @Override
    public final void beginMovement(Object oldBackingStore, Object newBackingStore) {
    }

    final PackRectGlyphCache cache;
}
