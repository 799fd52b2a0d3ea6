package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

/**
 * A plain color (<b>name.color</b>) over the bounds, drawn by SolidRectangleControlUI; no color
 * draws nothing.
 */
public class SolidBackgroundControl extends Control {

    private Color color;

    public SolidBackgroundControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        color = properties == null ? null : PixmapCountPainter.parseColor(properties.getScopedProperty("color", name, "solidbackground"));
        // built in code (a balloon's highlight) it is drawn in its color; a layout gives it its renderer after
        setControlUI(new SolidRectangleControlUI());
    }

    public final Color getColor() {
        return color;
    }

    public final void setColor(Color color) {
        this.color = color;
    }

    @Override
    public boolean mousePressed(com.ralretia.gamelib.event.MouseEvent event) {
        return false;
    }
}
