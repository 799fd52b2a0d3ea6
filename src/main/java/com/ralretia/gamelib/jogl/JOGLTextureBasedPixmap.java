/*
 * Wraps a TextureData as a pixmap whose GL texture is created on first use. uploadTexture builds
 * the texture once, keeps its image coordinates and releases the CPU-side data, and bindTexture
 * triggers that upload lazily. dispose frees any data that was never uploaded and hands the pixmap
 * to its flusher, which later calls destroyTexture with a GL.
 */
package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.texture.Texture;
import com.jogamp.opengl.util.texture.TextureCoords;
import com.jogamp.opengl.util.texture.TextureData;
import com.jogamp.opengl.util.texture.TextureIO;

import javax.media.opengl.GL;

public class JOGLTextureBasedPixmap extends JOGLAbstractPixmap {

    public JOGLTextureBasedPixmap(TextureData textureData, double d, JOGLAbstractPixmap$Flusher flusher) {

        this.textureData = textureData;
        this.flusher = flusher;
        setRawWidth(textureData.getWidth());
        setRawHeight(textureData.getHeight());
        // 6408 is GL_RGBA
        setReadOnly(textureData.getPixelFormat() == 6408);
        setScale(d);
    }

    @Override
    public final void bindTexture(GL gl) {
        if (texture == null) {
            // Lazy upload; the capabilities argument is null because uploadTexture does not read
            // it.
            uploadTexture(gl, null);
        }
        texture.bind(gl);
    }

    @Override
    public final float getTexCoordY() {
        return texCoords2.top();
    }

    @Override
    public final float getTexCoordX() {
        return texCoords2.right();
    }

    @Override
    public final int getTextureTarget() {
        // Before upload, this falls back to target 3553.
        return texture == null ? 3553 : texture.getTarget();
    }

    @Override
    public final int getTextureId() {
        // -1 marks that no texture object exists yet.
        return texture == null ? -1 : texture.getTextureObject(null);
    }

    @Override
    public final int getImageWidth() {
        // Needs the texture to exist, meaning uploadTexture or bindTexture has already run.
        return texture.getWidth();
    }

    @Override
    public final int getImageHeight() {
        return texture.getHeight();
    }

    @Override
    public synchronized void dispose() {
        super.dispose();
        if (textureData != null) {
            // Only non-null if the texture was never uploaded, since an upload destroys the data.
            textureData.destroy();
            textureData = null;
        }
        if (flusher != null) {
            // The GL texture is not destroyed here; the flusher records this pixmap so
            // destroyTexture can run later, where a GL is available.
            flusher.flush(this);
        }
    }

    @Override
    public synchronized void uploadTexture(final GL gl,
            final JOGLTextureCapabilities joglTextureCapabilities) {
        // Runs once: after it succeeds, texture is set and textureData is null, so later calls do
        // nothing.
        if (texture == null && textureData != null) {
            texture = TextureIO.newTexture(gl, textureData);
            texCoords2 = texture.getImageTexCoords();
            // Rebuilt as (left, top, right, bottom) of the texture's coordinates; getTexCoordX and
            // getTexCoordY read right() and top() of this result.
            texCoords2 = new TextureCoords(texCoords2.left(), texCoords2.top(), texCoords2.right(), texCoords2.bottom());
            // The pixels now live in the texture, so the CPU copy is released.
            textureData.destroy();
            textureData = null;
            uploaded = true;
        }
    }

    @Override
    public final TextureCoords getTexCoords() {
        return texCoords2;
    }

    @Override
    public final synchronized boolean isRealized() {
        return texture != null;
    }
    public final void destroyTexture(GL gl) {
        if (texture != null) {
            texture.destroy(gl);
            texture = null;
        }
    }
    protected Texture texture;
    protected TextureData textureData;
    private TextureCoords texCoords2;

}
