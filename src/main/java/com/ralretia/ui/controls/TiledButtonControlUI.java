/*
 * Paints a button from three images per button state: a left piece, a right piece and a center
 * piece tiled between them. init loads the pieces for the first four states, then fills each
 * missing piece with the first one found for that part in state order. paint takes the set for the
 * button's current state and draws left, tiled center and right across the bounds.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * Creates and paints a button from three pixmaps per button state: a left and a right image
 * and a center image tiled between them.
 * <ul>
 * <li><b>left.state</b> Left image for the state</li>
 * <li><b>right.state</b> Right image for the state</li>
 * <li><b>center.state</b> Center image for the state</li>
 * </ul>
 * A state without its own image uses the first image found for that part.
 */
public class TiledButtonControlUI implements ControlRenderer {

    /**
     * Arrays indexed by ButtonState ordinal; rightImages and centerImages are laid out the same
     * way.
     */
    private Pixmap[] leftImages;
    private Pixmap[] rightImages;
    private Pixmap[] centerImages;

    @Override
    public final void init(ControlContainer parent, UIProperties properties, Control control) {

        leftImages = new Pixmap[ButtonState.values().length];
        rightImages = new Pixmap[ButtonState.values().length];
        centerImages = new Pixmap[ButtonState.values().length];

        // The loop covers the first four ButtonState values. Image names are looked up as
        // "left.<state>", "right.<state>" and "center.<state>".
        for(int i = 0; i < 4; i++) {

            leftImages[ButtonState.values()[i].ordinal()] = parent.loadPixmap(getImageName(properties, "left", ButtonState.values()[i].name().toLowerCase(), control));
            rightImages[ButtonState.values()[i].ordinal()] = parent.loadPixmap(getImageName(properties, "right", ButtonState.values()[i].name().toLowerCase(), control));
            centerImages[ButtonState.values()[i].ordinal()] = parent.loadPixmap(getImageName(properties, "center", ButtonState.values()[i].name().toLowerCase(), control));
        }

        Pixmap left = null;
        Pixmap right = null;
        Pixmap center = null;

        // Each part's fallback is chosen on its own, as the first non-null image in state order.
        // Example: if only states 1 and 3 define a left image, states 0 and 2 get state 1's image.
        for(int i = 0; i < 4; i++) {
            if(left == null && leftImages[i] != null) {
                left = leftImages[i];
            }

            if(right == null && rightImages[i] != null) {
                right = rightImages[i];
            }

            if(center == null && centerImages[i] != null) {
                center = centerImages[i];
            }
        }

        // After this pass, a part is null for a state only when no state defined that part.
        for(int i = 0; i < 4; i++) {
            leftImages[i] = leftImages[i] == null?left:leftImages[i];
            rightImages[i] = rightImages[i] == null?right:rightImages[i];
            centerImages[i] = centerImages[i] == null?center:centerImages[i];
        }

    }

    @Override
    public final void paint(GraphicContext gc, Control control) {
        if(control.isVisible()) {

            Rectangle bounds = control.getBounds();

            ButtonState state = ((ButtonControl) control).getState();

            Pixmap left = leftImages[state.ordinal()];
            Pixmap center = centerImages[state.ordinal()];
            Pixmap right = rightImages[state.ordinal()];

            // Example: with bounds at x 0 and width 100, a left piece 10 wide and a right piece 12
            // wide, the left piece is drawn at 0, the center is tiled from 10 for 78 pixels, and
            // the right piece is drawn at 88. The center keeps its own pixmap height.
            gc.drawImage(left, bounds.x, bounds.y);

            gc.drawTiledImage(center, bounds.x + left.getWidth(), bounds.y, bounds.width - left.getWidth()- right.getWidth(), center.getHeight());

            gc.drawImage(right, bounds.x + bounds.width - right.getWidth(), bounds.y);
        }
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void bind(Control control) {

    }

    /**
     * Properties are scoped to the control name and the "tiledbutton" type.
     */
    private static String getImageName(UIProperties properties, String part, String state, Control control) {
        return properties.getScopedProperty(part+"."+state, control.getName(), "tiledbutton");
    }

    @Override
    public Dimension getPreferredSize() {
        return null;
    }

}
