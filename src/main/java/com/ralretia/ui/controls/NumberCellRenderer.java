package com.ralretia.ui.controls;

import com.ralretia.ui.renderer.TextCellRenderer;

import java.text.NumberFormat;

/**
 * Draws a number cell with the default locale's digit grouping (12,345); other values as text.
 */
public class NumberCellRenderer extends TextCellRenderer {

    public NumberCellRenderer(Control control) {
        super(control);
    }

    @Override
    protected String format(Object value) {
        return value instanceof Number ? NumberFormat.getIntegerInstance().format(value) : super.format(value);
    }
}
