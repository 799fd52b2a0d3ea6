/*
 * Pixmap for one texture atlas page that keeps the page's texture state in step with its own.
 * Uploading clears the page's pendingData, runs the inherited upload, then stores the resulting
 * texture in page.texture. Flushing clears page.texture before the superclass flush runs. Both
 * methods synchronize on this pixmap.
 */
package com.ralretia.gamelib.android;

import com.ralretia.gamelib.jogl.JOGLAbstractPixmap$Flusher;
import com.ralretia.gamelib.jogl.JOGLTextureCapabilities;
import com.ralretia.gamelib.jogl.TextureAtlas$Page;
import com.jogamp.opengl.util.texture.TextureData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JOGLTextureAtlasPixmap extends JOGLBitmapTextureBasedPixmap {
	private static final Logger log = LoggerFactory.getLogger(JOGLTextureAtlasPixmap.class);

    private final TextureAtlas$Page page;

    public JOGLTextureAtlasPixmap(TextureAtlas$Page page, TextureData gl, double contentScaleFactor, JOGLAbstractPixmap$Flusher flusher) {
        super(gl, contentScaleFactor, flusher);
        this.page = page;
    }

    @Override
    public final synchronized void uploadTexture(javax.media.opengl.GL gl, JOGLTextureCapabilities capabilities) {
    	log.debug("realizing page: {}", page.name);
    	page.pendingData = null;
        super.uploadTexture(gl, capabilities);
        // This assignment comes after super.uploadTexture so the page receives the texture that
        // call produced, not an earlier value.
        page.texture = texture;
    }

    @Override
    final public synchronized void flush() {
        page.texture = null;
        super.flush();
    }
}
