/*
 * Declares the single callback through which a pixmap is realized, given a GL and texture
 * capabilities.
 */
package com.ralretia.gamelib.jogl;

import javax.media.opengl.GL;

public interface JOGLRealizer {
    public abstract void realize(GL gl, JOGLTextureCapabilities joglTextureCapabilities, JOGLPixmap pixmap);
}
