/*
 * Draws a button's pixmap stretched across its full bounds through PixmapCountPainter, using
 * per-control left and right cap widths and the view's scale. Everything else is inherited from
 * PixmapButtonUI.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

/**
 * Paints a button pixmap stretched between a left and a right cap,
 * read from the <b>name.left.cap</b> and <b>name.right.cap</b> properties.
 */
public class StretchableButtonUI extends PixmapButtonUI {

    /**
     * Both caps stay 0 when the control defines no cap property, and 0 is passed as is to the
     * stretch call.
     */
    private int leftCap = 0;
    private int rightCap = 0;

    @Override
    public final void drawPixmap(GraphicContext gc, Rectangle bounds, Pixmap pixmap) {
        PixmapCountPainter.drawStretched(gc, bounds.x, bounds.y, bounds.width, bounds.height, pixmap, leftCap, rightCap, getControl().getView().getScale());
    }

    @Override
    public final void init (ControlContainer parent, UIProperties properties, Control control) {
        super.init(parent, properties, control);

        String key = control.getName();
        // A cap property is read only when it exists, so a control without one keeps the 0
        // default.
        if (properties.getProperty(key + ".left.cap") != null) {
            leftCap = properties.getInt(key + ".left.cap", 0);
        }
        if (properties.getProperty(key + ".right.cap") != null) {
            rightCap = properties.getInt(key + ".right.cap", 0);
        }

    }

}
