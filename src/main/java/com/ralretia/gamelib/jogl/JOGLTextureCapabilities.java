package com.ralretia.gamelib.jogl;

/**
 * What the GL in use can do with textures, read once by the render loop's init and handed to
 * every graphic context, realizer and ticker.
 */
public class JOGLTextureCapabilities
{
    /**
     * textureTarget is GL_TEXTURE_2D (3553) or a rectangle target (34037); repeatSupported is
     * false on GLES2, where non-power-of-two textures cannot use GL_REPEAT.
     */
    public JOGLTextureCapabilities(int textureTarget, boolean nonPowerOfTwo, boolean repeatSupported, boolean abgrSupported, int maxTextureSize)
    {
        this.textureTarget = textureTarget;
        this.nonPowerOfTwo = nonPowerOfTwo;
        this.repeatSupported = repeatSupported;
        this.abgrSupported = abgrSupported;
        this.maxTextureSize = maxTextureSize;
    }

    public boolean supportsNonPowerOfTwo()
    {
        return nonPowerOfTwo;
    }

    public boolean isRepeatSupported()
    {
        return repeatSupported;
    }

    private final int textureTarget;
    private final boolean nonPowerOfTwo;
    private final boolean repeatSupported;
    private final boolean abgrSupported;
    private final int maxTextureSize;
}
