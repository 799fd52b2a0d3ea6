package com.ralretia.ui.controls;

import com.ralretia.gamelib.Rectangle;

/**
 * A control made of parts that animations fly to or from: the bounds of one part, on the screen.
 */
public interface BoundsProvider {

    /**
     * The bounds of the part the reference names; the control's own bounds for a reference it
     * does not know.
     */
    Rectangle getPartBounds(Object ref);
}
