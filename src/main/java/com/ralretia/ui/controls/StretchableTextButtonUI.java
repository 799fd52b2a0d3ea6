/*
 * Button renderer that draws one stretchable pixmap per button state beneath the text and image
 * that TextTiledButtonControlUI paints. init loads the state pixmaps before calling super.init,
 * which through createImageDelegate sets up a StretchablePixmapUI as the image delegate. paint has
 * that delegate draw the current state's pixmap across the control's width, then lets the parent
 * class paint on top.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * Creates and paints a button with stretchable pixmaps, along with text.
 * reuses all patterns and controls from TextTiledButtonControlUI.
 */
public class StretchableTextButtonUI extends TextTiledButtonControlUI {

    /**
     * Indexed by ButtonState ordinal.
     */
    private Pixmap[] pixmaps;

    @Override
    public final ControlRenderer createImageDelegate() {
        return new StretchablePixmapUI();
    }

    @Override
    public final void init(ControlContainer parent, UIProperties properties, Control control) {
        pixmaps = new Pixmap[ButtonState.values().length];

        for(int i = 0; i < ButtonState.values().length; i++) {
            // Each state's image is looked up under the state name in lower case, scoped to the
            // control name and the "stretchablebutton" type.
            String pixmapName = properties.getScopedProperty(ButtonState.values()[i].name().toLowerCase(), control.getName(), "stretchablebutton");
            pixmaps[ButtonState.values()[i].ordinal()] = parent.loadPixmap(pixmapName);
        }

        Pixmap defaultPixmap = null;

        // The first non-null pixmap in state order becomes the fallback; if no state loaded one,
        // every entry stays null.
        for(int i = 0; i < ButtonState.values().length; i++) {
            if(pixmaps[i] != null) {
                defaultPixmap = pixmaps[i];
                break;
            }
        }

        // states without their own pixmap use the first one found
        for(int i = 0; i < ButtonState.values().length; i++) {
            pixmaps[i] = pixmaps[i] == null ? defaultPixmap : pixmaps[i];
        }

        // super.init runs after the pixmaps are ready. It creates the image delegate from
        // createImageDelegate, and the cast to StretchablePixmapUI in paint depends on that.
        super.init(parent, properties, control);

    }

    /**
     * The preferred size is the size of the first state's pixmap.
     */
    @Override
    public Dimension getPreferredSize() {
        // After init, pixmaps[0] holds the first state's own image or, if it had none, the
        // fallback.
        return new Dimension(pixmaps[0].getWidth(), pixmaps[0].getHeight());
    }

    @Override
    public final void paint(GraphicContext gc, Control control) {
        if(control.isVisible()) {
            Rectangle bounds = control.getBounds();

            // The cast requires a ButtonControl, and its state picks the pixmap by ordinal.
            ButtonState state = ((ButtonControl) control).getState();

            ((StretchablePixmapUI)getImageDelegate()).drawPixmapAt(gc, pixmaps[state.ordinal()], bounds.x, bounds.y, bounds.width);

            // The parent paint then runs the delegate's own paint and draws the text over the
            // pixmap.
            super.paint(gc, control);
        }
    }

    @Override
    public final void bind(Control control) {
        getImageDelegate().bind(control);
    }


    @Override
    public final boolean isOpaque() {
        return getImageDelegate().isOpaque();
    }

}
