package com.ralretia.ui.renderer;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.ui.controls.Alignment;

/**
 * Draws one cell of a list: text is the value as the list writes it, value the column's value
 * itself.
 */
public interface CellRenderer {

    void drawCell(GraphicContext gc, Object text, Object value, int row, int col, boolean isSelected, Rectangle cellRect, Alignment alignment);
}
