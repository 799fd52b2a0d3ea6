package com.ralretia.gamelib.jogl;

/**
 * Called once at the end of the render loop's init, when the graphic context exists.
 */
public interface RenderLoopInitializer
{
    public void initialize();
}
