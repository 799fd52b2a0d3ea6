/*
 * Changes how PixmapUI draws a pixmap at a position: the pixmap is stretched to the requested
 * width between cap widths read in init. A warning is logged when caps are configured while
 * PixmapUI's resize is on.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Like PixmapUI, but stretches the pixmap between a left and a right cap,
 * read from the <b>name.left.cap</b> and <b>name.right.cap</b> properties.
 */
public class StretchablePixmapUI extends PixmapUI {

    private static Logger logger = LoggerFactory.getLogger(StretchablePixmapUI.class);

    private int leftCap = 0;
    private int rightCap = 0;

    @Override
    public final void init(ControlContainer parent, UIProperties properties, Control control) {
        super.init(parent, properties, control);

        String key = control.getName();

        // Records whether either cap is configured, so that the warning goes only to controls that
        // asked for stretching.
        boolean isDefined = false;
        if (properties.getProperty(key + ".left.cap") != null) {
            leftCap = properties.getInt(key + ".left.cap", 0);
            isDefined = true;
        }
        if (properties.getProperty(key + ".right.cap") != null) {
            rightCap = properties.getInt(key + ".right.cap", 0);
            isDefined = true;
        }

        // With resize on, the caps are still stored; the only effect is the logged warning.
        if (isDefined && getResize()) {
            logger.warn("StretchablePixmapUI cannot stretch when the control's attribute resize is ON. Please check the properties for control {}", key);
        }
    }

    @Override
    public final void drawPixmapAt(GraphicContext gc, Pixmap pixmap, int x, int y, int widthToPaint) {
        // Only the width follows widthToPaint; the height stays the pixmap's own height.
        PixmapCountPainter.drawStretched(gc, x, y, widthToPaint, pixmap.getHeight(), pixmap, leftCap, rightCap, getControl().getView().getScale());
    }

}
