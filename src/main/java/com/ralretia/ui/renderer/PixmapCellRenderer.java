package com.ralretia.ui.renderer;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.ui.controls.Alignment;
import com.ralretia.ui.controls.Control;

import java.util.List;

/**
 * Draws a cell's icons (a PixmapList, or one Pixmap) side by side, centered in the cell's height
 * and placed by the column's alignment. Subclasses fill icons before calling drawCell.
 */
public class PixmapCellRenderer implements CellRenderer {

    protected final PixmapList icons = new PixmapList();

    public PixmapCellRenderer(Control control) {
    }

    @Override
    public void drawCell(GraphicContext gc, Object text, Object value, int row, int col, boolean isSelected, Rectangle cellRect, Alignment alignment) {
        List<?> pixmaps = value instanceof List ? (List<?>) value : value instanceof Pixmap ? PixmapList.of((Pixmap) value) : null;
        if (pixmaps == null) {
            return;
        }
        int width = 0;
        for (Object o : pixmaps) {
            width += o != null ? ((Pixmap) o).getWidth() : 0;
        }
        int x = alignment == Alignment.CENTER ? cellRect.x + (cellRect.width - width) / 2
                : alignment == Alignment.RIGHT ? cellRect.x + cellRect.width - width : cellRect.x;
        for (Object o : pixmaps) {
            if (o != null) {
                Pixmap p = (Pixmap) o;
                gc.drawImage(p, x, cellRect.y + (cellRect.height - p.getHeight()) / 2);
                x += p.getWidth();
            }
        }
    }
}
