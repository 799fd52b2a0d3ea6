package com.ralretia.ui.controls;

/**
 * A row of a MenuControl: an item that can be picked, or a separator.
 */
public abstract class MenuEntry {

    /**
     * Whether a press on the row picks it.
     */
    public abstract boolean isSelectable();
}
