/*
 * Scrollbar painter that stretches the background and track pixmaps through PixmapCountPainter
 * instead of tiling them. The base class still loads the button images and draws the buttons. A
 * single capSize read in init is passed as both end caps, and the view's scale is read on every
 * draw.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

/**
 * Scrollbar renderer that stretches the track and background pixmaps between caps of a configured size.
 */
public class StrechableScrollbarControlUI extends ScrollbarControlUI {

    private int capSize;




    @Override
    public final void init(ControlContainer parent, UIProperties properties, Control control) {
        super.init(parent, properties, control);

        // Integer.parseInt throws NumberFormatException when "cap_size" is missing or not a whole
        // number, so every control using this renderer needs that property.
        capSize = Integer.parseInt(properties.getScopedProperty("cap_size", control.getName(), control.getType()));
    }

    @Override
    protected final void drawTrack(GraphicContext gc, ScrollBarControl2 scroll) {
        // no track is drawn in cap mode 0
        if(scroll.getCapMode() == 0)
            return;
        Rectangle trackBounds = scroll.getTrackBounds();
        Pixmap trackPixmap = scroll.getTrackPixmap();

        float scale = scroll.getView().getScale();
        // As in the base class, orientation 0 is vertical: the track keeps the pixmap's width and
        // takes the rectangle's height. Otherwise it takes the rectangle's width and the pixmap's
        // height.
        if (scroll.getOrientation() == 0) {
            PixmapCountPainter.drawStretchedVertical(gc, trackBounds.x, trackBounds.y, trackPixmap.getWidth(), trackBounds.height, trackPixmap, capSize, capSize, scale);
        } else {
            PixmapCountPainter.drawStretched(gc, trackBounds.x, trackBounds.y, trackBounds.width, trackPixmap.getHeight(), trackPixmap, capSize, capSize, scale);

        }
    }

    @Override
    protected final void drawBackground(GraphicContext gc, ScrollBarControl2 scroll) {
        Rectangle backgroundBounds = scroll.getBackgroundBounds();
        Pixmap backgroundPixmap = scroll.getBackgroundPixmap();

        // The scale comes from the control's view at paint time, so a change of scale takes effect
        // on the next paint.
        float scale = scroll.getView().getScale();

        if (scroll.getOrientation() == 0) {
            PixmapCountPainter.drawStretchedVertical(gc, backgroundBounds.x, backgroundBounds.y, backgroundPixmap.getWidth(), backgroundBounds.height, backgroundPixmap, capSize, capSize, scale);
        } else {
            PixmapCountPainter.drawStretched(gc, backgroundBounds.x, backgroundBounds.y, backgroundBounds.width, backgroundPixmap.getHeight(), backgroundPixmap, capSize, capSize, scale);

        }
    }

}
