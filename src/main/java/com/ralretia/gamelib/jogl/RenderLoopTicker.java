package com.ralretia.gamelib.jogl;

import javax.media.opengl.GL;

/**
 * Work the render loop runs on the GL thread once per frame, before or after the screens are
 * drawn (realizing queued textures, flushing disposed ones).
 */
public interface RenderLoopTicker
{
    public void tick(GL gl, JOGLTextureCapabilities textureCaps);
}
