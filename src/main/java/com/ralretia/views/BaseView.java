package com.ralretia.views;

import com.ralretia.gamelib.GraphicContext;

/**
 * A screen the render loop shows: its controls, painted by paint, and the moment it is taken off
 * the display (detach).
 */
public class BaseView extends ControlContainer {

    private boolean detached;

    /**
     * Paints the screen; draw, which the render loop calls, comes here.
     */
    public void paint(GraphicContext g) {
        super.draw(g);
    }

    @Override
    public void draw(GraphicContext gc) {
        paint(gc);
    }

    /**
     * Takes the screen off the display: it stops being active, and dispose releases what it holds.
     */
    public void detach() {
        if (!detached) {
            detached = true;
            setActive(false);
            dispose();
        }
    }

    public final boolean isDetached() {
        return detached;
    }

    public void dispose() {
    }
}
