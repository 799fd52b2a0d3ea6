/*
 * Reads its tile pixmap once in the constructor, and only when both a view and properties are
 * given. Paint then covers the whole bounds with the repeated tile, or falls back to
 * BackgroundControl's painting when there is none.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A background that repeats its pixmap (<b>name.tile</b>) over its bounds; without a tile it
 * draws as a BackgroundControl.
 */
public class TiledBackgroundControl extends BackgroundControl {

    private Pixmap tile;

    public TiledBackgroundControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        if (view != null && properties != null) {
            tile = view.getPixmap(properties.getScopedProperty("tile", name, "tiledbackground"));
        }
    }

    @Override
    public void paint(GraphicContext gc) {
        // The tile stays null when there was no view or no properties.
        if (tile == null) {
            super.paint(gc);
            return;
        }
        Rectangle b = getBounds();
        // Covers the full bounds with the repeated tile in place of the background's own drawing.
        gc.drawTiledImage(tile, b.x, b.y, b.width, b.height);
    }
}
