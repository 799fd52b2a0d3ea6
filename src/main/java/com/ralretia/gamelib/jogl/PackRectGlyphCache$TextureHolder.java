/*
 * Packer backing store: a texture, the byte buffer that mirrors it, and the row stride used to
 * index that buffer.
 */
package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.texture.Texture;
import com.jogamp.opengl.util.texture.TextureData;

public class PackRectGlyphCache$TextureHolder {

    protected PackRectGlyphCache$TextureHolder() {
        super();
    }
    public Texture texture;
    public TextureData textureData;
    public int stride;
}
