package com.ralretia.views;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;

/**
 * The surface animations, drag feedback and trackers draw on over a screen. Callers also knew it
 * as Painter, ViewPainter, ViewGraphics, DragGraphics, ViewRenderer and DragLayer.
 */
public interface RenderTarget {

    void setColor(Color color);

    void setPaintMode();

    void setXORMode(Color color);

    void drawRect(int x, int y, int width, int height);

    boolean drawImage(Pixmap image, int x, int y);

    boolean drawImage(Pixmap image, int x, int y, int width, int height);

    boolean drawTranslucent(Pixmap image, int x, int y, float opacity);

    GraphicContext getGraphicContext();

    void flush();

    /**
     * Asks for the frame to be shown again once the animation has drawn; the render loop redraws
     * every frame, so by default this does nothing.
     */
    default void refresh() {
    }

    /**
     * Takes away the marks a drag drew over the screen; the render loop redraws every frame, so
     * by default there is nothing to take away.
     */
    default void clearDragOver() {
    }

    /**
     * Draws what follows at the opacity (0 to 1) until resetAlpha.
     */
    default void setAlpha(float alpha) {
        getGraphicContext().setAlphaComposite(3, alpha);
    }

    default void resetAlpha() {
        getGraphicContext().resetComposite();
    }
}
