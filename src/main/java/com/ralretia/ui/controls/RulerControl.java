/*
 * Draws a straight line in one colour across the middle of its bounds and never takes presses.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

/**
 * A separator line across the middle of its bounds, along the longer side, in <b>name.color</b>
 * (gray when unset).
 */
public class RulerControl extends Control {

    private final Color color;

    public RulerControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        Color c = properties == null ? null : PixmapCountPainter.parseColor(properties.getScopedProperty("color", name, "ruler"));
        // A missing or unparseable colour falls back to gray.
        color = c != null ? c : Color.GRAY;
    }

    @Override
    public void paint(GraphicContext gc) {
        Rectangle b = getBounds();
        Color saved = gc.getColor();
        gc.setColor(color);
        // Square bounds count as wide and get a horizontal line; for 100 by 10 bounds the line
        // runs from x to x+99 at y+5, with the end one pixel short so it stays inside the bounds.
        if (b.width >= b.height) {
            gc.drawLine(b.x, b.y + b.height / 2, b.x + b.width - 1, b.y + b.height / 2);
        } else {
            gc.drawLine(b.x + b.width / 2, b.y, b.x + b.width / 2, b.y + b.height - 1);
        }
        gc.setColor(saved);
    }

    @Override
    public boolean mousePressed(com.ralretia.gamelib.event.MouseEvent event) {
        // Returning false leaves the press to the controls below.
        return false;
    }
}
