package com.ralretia.views;

import com.ralretia.gamelib.GraphicContext;

/**
 * A render target over one screen, made by the platform (GameHelper.createRenderer) for each
 * frame of animations.
 */
public abstract class GraphicDevice implements RenderTarget {

    protected GraphicContext gc;

    protected ControlContainer container;

    /**
     * Whether drawing is clipped to the screen's dirty area.
     */
    protected boolean clipping;

    public abstract void beginDraw();

    public abstract void endDraw();

    public abstract void dispose();
}
