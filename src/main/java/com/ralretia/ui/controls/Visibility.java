package com.ralretia.ui.controls;

/**
 * How an item of a control is shown: normally, greyed out and not selectable, or not at all.
 */
public enum Visibility {
    NORMAL,
    DISABLED,
    INVISIBLE
}
