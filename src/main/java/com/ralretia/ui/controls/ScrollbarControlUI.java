/*
 * Paints a scrollbar control in its own coordinate space: paint moves the graphic context to the
 * control's origin, draws the background, the track and the two button images at the rectangles
 * the scrollbar reports, then moves it back. drawBackground and drawTrack are protected, so
 * subclasses can change how those two layers are filled. The button images loaded in init are
 * reused by every paint.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * Paints a scrollbar: its background, its track and the plus/minus buttons.
 */
public class ScrollbarControlUI implements ControlRenderer{


    /**
     * Optional image drawn at the start of the track. When it is null, the tiled track starts at
     * the track's own edge; endCap works the same way at the far end.
     */
    private Pixmap startCap;

    private Pixmap endCap ;

    private Pixmap plusOnImage;
    private Pixmap minusOnImage;

    private Pixmap plusOffImage;
    private Pixmap minusOffImage;

    /**
     * Loads the pressed ("plus", "minus") and released ("plusoff", "minusoff") button images, each
     * looked up with the control's name and type as scope.
     */
    @Override
    public void init(ControlContainer parent, UIProperties properties, Control control) {
        String type = control.getType();
        String name = control.getName();

        plusOffImage = parent.loadPixmap(properties.getScopedProperty("plusoff", name, type));
        minusOffImage = parent.loadPixmap(properties.getScopedProperty("minusoff", name, type));
        plusOnImage = parent.loadPixmap(properties.getScopedProperty("plus", name, type));
        minusOnImage = parent.loadPixmap(properties.getScopedProperty("minus", name, type));
    }

    @Override
    public Dimension getPreferredSize() {
        return null;
    }

    @Override
    public final void paint(GraphicContext gc, Control control) {
        Rectangle bounds = control.getBounds();

        // Every rectangle the scrollbar reports is relative to the control, so the context is
        // moved to its top-left corner first. The matching translate at the end runs even for an
        // invisible control, which leaves the context unchanged for the controls painted after it.
        gc.translate(bounds.x, bounds.y);

        if(control.isVisible()) {

            ScrollBarControl2 scroll = (ScrollBarControl2) control;


            // The background is drawn first and the track over it, so the buttons drawn next stay
            // on top.
            drawBackground(gc, scroll);

            drawTrack(gc, scroll);

            Rectangle plusBounds = scroll.getPlusBounds();
            Rectangle minusBounds = scroll.getMinusBounds();

            // The pressed image is used while the button is held, and the off image otherwise.
            gc.drawImage(scroll.isPlusPressed() ? plusOnImage: plusOffImage, plusBounds.x, plusBounds.y);
            gc.drawImage(scroll.isMinusPressed() ? minusOnImage: minusOffImage, minusBounds.x, minusBounds.y);

        }

        gc.translate(-bounds.x, -bounds.y);

    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void bind(Control control) {

    }



    protected void drawTrack(GraphicContext gc, ScrollBarControl2 scroll) {
        int toSubtract = 0;
        Rectangle trackBounds = scroll.getTrackBounds();
        Pixmap trackPixmap = scroll.getTrackPixmap();
        // Orientation 0 lays the track out vertically: the caps are measured by their height and
        // the tiled part runs downward between them. Example: a track 100 high with a start cap 10
        // high and an end cap 8 high is tiled from y+10 for 82 pixels, at the track pixmap's own
        // width.
        if (scroll.getOrientation() == 0) {
            int xToStart = 0;
            if(startCap != null) {
                gc.drawImage(startCap, trackBounds.x, trackBounds.y);
                toSubtract+=startCap.getHeight();
                xToStart+=startCap.getHeight();
            }
            if(endCap != null) {
                gc.drawImage(endCap, trackBounds.x, trackBounds.y + trackBounds.height - endCap.getHeight());
                toSubtract+=endCap.getHeight();
            }

            gc.drawTiledImage(trackPixmap, trackBounds.x, trackBounds.y + xToStart, trackPixmap.getWidth(), trackBounds.height-toSubtract);
        } else {
            // Horizontal case: the caps are measured by their width and the tiled part runs
            // between them at the track pixmap's own height.
            int xToStart = 0;
            if(startCap != null) {
                gc.drawImage(startCap, trackBounds.x, trackBounds.y);
                toSubtract+=startCap.getWidth();
                xToStart += startCap.getWidth();
            }
            if(endCap != null) {
                gc.drawImage(endCap, trackBounds.x + trackBounds.width - endCap.getWidth(), trackBounds.y);
                toSubtract+=endCap.getWidth();
            }

            gc.drawTiledImage(trackPixmap, trackBounds.x + xToStart, trackBounds.y, trackBounds.width - toSubtract, trackPixmap.getHeight());
        }

    }

    protected void drawBackground(GraphicContext gc, ScrollBarControl2 scroll) {
        Rectangle backgroundBounds = scroll.getBackgroundBounds();
        Pixmap backgroundPixmap = scroll.getBackgroundPixmap();

        // Orientation 0 tiles the whole background rectangle. The other orientation uses the
        // rectangle's width and the pixmap's own height.
        if (scroll.getOrientation() == 0) {
            gc.drawTiledImage(backgroundPixmap, backgroundBounds.x, backgroundBounds.y, backgroundBounds.width, backgroundBounds.height);
        } else {
            gc.drawTiledImage(backgroundPixmap, backgroundBounds.x, backgroundBounds.y, backgroundBounds.width, backgroundPixmap.getHeight());
        }
    }

}
