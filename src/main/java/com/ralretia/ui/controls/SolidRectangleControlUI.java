/*
 * Fills the control's bounds with its color and then restores the context's previous color; an
 * invisible control or a null color draws nothing.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * Fills the bounds of the control with the control's color.
 */
public class SolidRectangleControlUI implements ControlRenderer {

    /**
     * Kept from init only so that getPreferredSize can ask the control, which means init must run
     * before getPreferredSize.
     */
    private Control control;

    @Override
    public final void init(ControlContainer parent, UIProperties properties, Control control) {
        this.control = control;
    }

    @Override
    public final void paint(GraphicContext gc, Control control) {

        // The cast throws ClassCastException for any control that is not a SolidBackgroundControl.
        SolidBackgroundControl solid = (SolidBackgroundControl) control;

        if(!solid.isVisible())
            return;

        if(solid.getColor() == null)
            return;

        Rectangle bounds = solid.getBounds();

        // Saved so that the fill color does not carry over to the next control painted with the
        // same context.
        Color saved = gc.getColor();

        gc.setColor(solid.getColor());

        gc.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);

        gc.setColor(saved);
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void bind(Control control) {

    }

    @Override
    public Dimension getPreferredSize() {
        return control.getPreferredSize();
    }

}
