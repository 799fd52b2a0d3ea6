package com.ralretia.ui.renderer;

import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.ui.controls.Control;

/**
 * Draws a lobby client's cell: the player's name (the column's value is the whole player, so
 * that the column sorts by player).
 */
public class ClientNameCellRenderer extends TextCellRenderer {

    public ClientNameCellRenderer(Control control) {
        super(control);
    }

    @Override
    protected String format(Object value) {
        return value instanceof PBGame$Player ? ((PBGame$Player) value).getName() : super.format(value);
    }
}
