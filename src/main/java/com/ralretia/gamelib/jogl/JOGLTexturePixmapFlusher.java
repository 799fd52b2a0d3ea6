/*
 * Defers destruction of GL textures. flush records disposed texture-based pixmaps, and
 * flushTextures, given a GL, destroys their textures and empties the list. Both methods lock the
 * flusher, so recording and flushing never interleave.
 */
package com.ralretia.gamelib.jogl;

import java.util.ArrayList;

import javax.media.opengl.GL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JOGLTexturePixmapFlusher implements JOGLAbstractPixmap$Flusher {
    private static final Logger logger = LoggerFactory
            .getLogger(JOGLTexturePixmapFlusher.class);
    private ArrayList<JOGLTextureBasedPixmap> pixmaps;

    public JOGLTexturePixmapFlusher() {
        pixmaps = new ArrayList<JOGLTextureBasedPixmap>();
    }

    @Override
    public final synchronized void flush(JOGLPixmap pixmap) {
        if (!(pixmap instanceof JOGLTextureBasedPixmap)) {
            throw new IllegalArgumentException("Pixmap " + pixmap
                    + " is not a JOGLTextureBasedPixmap");
        }
        // Duplicates are kept; a second destroyTexture on the same pixmap does nothing because its
        // texture is already null.
        pixmaps.add((JOGLTextureBasedPixmap) pixmap);
    }

    public final synchronized void flushTextures(GL gl) {
        if (pixmaps.size() > 0) {
            for (JOGLTextureBasedPixmap pixmap : pixmaps) {
                pixmap.destroyTexture(gl);
                logger.debug("Flush Texture Pixmap {}", pixmap);
            }
            pixmaps.clear();
        }
    }
}
