/*
 * Texture-backed pixmap that runs the data's own upload step before the standard texture upload
 * whenever its texture data is a BitmapTextureData.
 */
package com.ralretia.gamelib.android;

import com.ralretia.gamelib.jogl.JOGLAbstractPixmap$Flusher;
import com.ralretia.gamelib.jogl.JOGLTextureBasedPixmap;
import com.ralretia.gamelib.jogl.JOGLTextureCapabilities;
import com.jogamp.opengl.util.texture.TextureData;

public class JOGLBitmapTextureBasedPixmap extends JOGLTextureBasedPixmap {

    public JOGLBitmapTextureBasedPixmap(TextureData gl, double contentScaleFactor, JOGLAbstractPixmap$Flusher flusher) {
        super(gl, contentScaleFactor, flusher);
    }

    @Override
    public synchronized void uploadTexture(javax.media.opengl.GL gl, JOGLTextureCapabilities capabilities) {
        // With plain TextureData this check fails and only the superclass upload runs, so the
        // class works with either kind of data.
        if (textureData instanceof BitmapTextureData) {
            ((BitmapTextureData) textureData).upload();
        }
        super.uploadTexture(gl, capabilities);
    }
}
