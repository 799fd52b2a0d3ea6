package com.ralretia.ui.controls;

/**
 * A line between groups of menu items; it cannot be picked.
 */
public class MenuSeparator extends MenuEntry {

    @Override
    public final boolean isSelectable() {
        return false;
    }
}
