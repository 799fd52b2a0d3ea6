package com.ralretia.ui.controls;

import com.ralretia.gamelib.Rectangle;

/**
 * A control whose content scrolls (the mouse wheel, a drag): the area the content is shown in.
 */
public interface Scrollable {

    Rectangle getDisplayBounds();
}
