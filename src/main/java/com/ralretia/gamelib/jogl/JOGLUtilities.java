/*
 * Texture-size helpers: round a size up to a power of two unless the GL supports other sizes, and
 * allocate one texture name.
 */
package com.ralretia.gamelib.jogl;

import javax.media.opengl.GL;

public class JOGLUtilities {
    public static int adjustTextureSize(int i,
            JOGLTextureCapabilities joglTextureCapabilities) {
        return joglTextureCapabilities.supportsNonPowerOfTwo() ? i : nextPowerOfTwo(i);
    }

    public static int nextPowerOfTwo(int i) {
        // Starting at 2 makes the result at least 2: 0 or 1 give 2, 300 gives 512, and 512 stays
        // 512.
        int size = 2;
        while (size < i) {
            size *= 2;
        }
        return size;
    }

    public static int genTextureId(GL gl) {
        int ids[] = new int[1];
        gl.glGenTextures(1, ids, 0);
        return ids[0];
    }
}
