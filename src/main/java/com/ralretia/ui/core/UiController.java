package com.ralretia.ui.core;

/**
 * A part of the screen that raises actions (a menu, a dialog) for a listener to handle by number.
 */
public interface UiController {
}
