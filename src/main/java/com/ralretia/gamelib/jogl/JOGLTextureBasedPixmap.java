package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.c.a_2;
import com.jogamp.opengl.util.c.b;
import com.jogamp.opengl.util.c.c;
import com.jogamp.opengl.util.c.f;

import javax.media.opengl.GL;

/**
 * Pixmap backed by texture data that is uploaded on demand. After upload the data is released and
 * only the texture remains.
 */
public class JOGLTextureBasedPixmap extends JOGLAbstractPixmap {

    public JOGLTextureBasedPixmap(c textureData, double d, JOGLAbstractPixmap$Flusher flusher) {

        this.textureData = textureData;
        this.flusher = flusher;
        setRawWidth(textureData.b());
        setRawHeight(textureData.c());
        // 6408 is GL_RGBA
        setReadOnly(textureData.d() == 6408);
        setScale(d);
    }

    @Override
    public final void bindTexture(GL gl) {
        // The first bind triggers the upload, which needs no capabilities.
        if (texture == null) {
            uploadTexture(gl, null);
        }
        texture.a(gl);
    }

    @Override
    public final float getTexCoordY() {
        return texCoords2.d();
    }

    @Override
    public final float getTexCoordX() {
        return texCoords2.b();
    }

    @Override
    public final int getTextureTarget() {
        // Until the upload, the target reports 3553 and the id reports -1.
        return texture == null ? 3553 : texture.a();
    }

    @Override
    public final int getTextureId() {
        return texture == null ? -1 : texture.c(null);
    }

    @Override
    public final int getImageWidth() {
        // Requires the texture to exist; call only once isRealized is true.
        return texture.b();
    }

    @Override
    public final int getImageHeight() {
        return texture.c();
    }

    @Override
    public synchronized void dispose() {
        // Frees the data now and hands this pixmap to the flusher, so the texture is destroyed
        // later when flushTextures is given a GL.
        super.dispose();
        if (textureData != null) {
            textureData.m();
            textureData = null;
        }
        if (flusher != null) {
            flusher.flush(this);
        }
    }

    @Override
    public synchronized void uploadTexture(final GL gl,
            final JOGLTextureCapabilities joglTextureCapabilities) {
        // Runs at most once: textureData is nulled afterwards, so repeated calls and calls after
        // dispose do nothing.
        if (texture == null && textureData != null) {
            texture = f.a(gl, textureData);
            texCoords2 = texture.d();
            // Rebuilt in the order (a, d, b, c) of the texture's coordinates; getTexCoordX and
            // getTexCoordY read b() and d() of this result.
            texCoords2 = new b(texCoords2.a(), texCoords2.d(), texCoords2.b(), texCoords2.c());
            textureData.m();
            textureData = null;
            uploaded = true;
        }
    }

    @Override
    public final b getTexCoords() {
        return texCoords2;
    }

    @Override
    public final synchronized boolean isRealized() {
        return texture != null;
    }
    public final void destroyTexture(GL gl) {
        if (texture != null) {
            texture.b(gl);
            texture = null;
        }
    }
    protected a_2 texture;
    protected c textureData;
    private b texCoords2;

}
