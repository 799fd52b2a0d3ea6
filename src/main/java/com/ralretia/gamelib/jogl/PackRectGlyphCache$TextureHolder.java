package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.c.a_2;
import com.jogamp.opengl.util.c.c;

/**
 * Pairs a packer backing texture with its byte data; stride is the row length used when copying.
 */
public class PackRectGlyphCache$TextureHolder {

    protected PackRectGlyphCache$TextureHolder() {
        super();
    }
    public a_2 texture;
    public c textureData;
    public int stride;
}
