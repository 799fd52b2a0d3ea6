package com.ralretia.views;

import com.ralretia.gamelib.Color;
import com.ralretia.ui.Karma;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.renderer.TextCellRenderer;

/**
 * Draws the details cell of a lobby client, whose value is the player's karma: the karma and its
 * tier name, in the karma's color (Karma).
 */
public class ClientDetailsCellRenderer extends TextCellRenderer {

    public ClientDetailsCellRenderer(Control control) {
        super(control);
    }

    @Override
    protected Color colorOf(Object value) {
        return value instanceof Integer ? Karma.getKarmaColor(((Integer) value).intValue()) : super.colorOf(value);
    }

    @Override
    protected String format(Object value) {
        if (value instanceof Integer) {
            int karma = ((Integer) value).intValue();
            return karma + " " + Karma.getTierName(Karma.getKarmaTier(karma));
        }
        return super.format(value);
    }
}
