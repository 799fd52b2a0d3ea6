package com.ralretia.ui.controls;

/**
 * Horizontal alignment of a text or a table column.
 */
public enum Alignment {
    LEFT,
    CENTER,
    RIGHT
}
