/*
 * Forwards each drawing call unchanged to the one graphic context it was made with, so everything
 * appears at once and flush has nothing to do. getGraphicContext hands back that same context for
 * callers that need it directly.
 */
package com.ralretia.views;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;

/**
 * A render target that draws straight into a graphic context: what a screen hands the tracker of
 * a drag while it paints.
 */
public class ContextRenderTarget implements RenderTarget {

    private final GraphicContext gc;

    public ContextRenderTarget(GraphicContext gc) {
        this.gc = gc;
    }

    @Override
    public void setColor(Color color) {
        gc.setColor(color);
    }

    @Override
    public void setPaintMode() {
        gc.setPaintMode();
    }

    @Override
    public void setXORMode(Color color) {
        gc.setXORMode(color);
    }

    @Override
    public void drawRect(int x, int y, int width, int height) {
        gc.drawRect(x, y, width, height);
    }

    @Override
    public boolean drawImage(Pixmap image, int x, int y) {
        // A null image draws nothing and gives false; otherwise the context's own result is
        // returned.
        return image != null && gc.drawImage(image, x, y);
    }

    @Override
    public boolean drawImage(Pixmap image, int x, int y, int width, int height) {
        return image != null && gc.drawImage(image, x, y, width, height);
    }

    @Override
    public boolean drawTranslucent(Pixmap image, int x, int y, float opacity) {
        return image != null && gc.drawTranslucent(image, x, y, opacity);
    }

    @Override
    public GraphicContext getGraphicContext() {
        return gc;
    }

    /**
     * Nothing is buffered: every call has already drawn.
     */
    @Override
    public void flush() {
    }
}
