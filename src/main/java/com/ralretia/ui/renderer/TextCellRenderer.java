package com.ralretia.ui.renderer;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.FontMetrics;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.ui.controls.Alignment;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.ralretia.views.PixmapCountPainter;

/**
 * Draws a cell's text in the list's cell font and colors, read from the list's layout keys:
 * <b>name.cell.font</b>, <b>name.cell.color</b> (white), <b>name.cell.selectedcolor</b> (black)
 * and <b>name.cell.selectedback</b> (light gray), the selected row's back.
 */
public class TextCellRenderer implements CellRenderer {

    protected Font textFont;
    protected Color textColor = Color.WHITE;
    protected Color selectedColor = Color.BLACK;
    protected Color selectedBackColor = Color.LIGHT_GRAY;

    public TextCellRenderer(Control control) {
        UIProperties p = control.getProperties();
        String scope = control.getName() + ".cell";
        if (p != null) {
            String font = p.getScopedProperty("font", scope, "cell");
            textFont = font != null && control.getView() != null ? PixmapCountPainter.parseFont(control.getView(), font) : null;
            textColor = color(p.getScopedProperty("color", scope, "cell"), textColor);
            selectedColor = color(p.getScopedProperty("selectedcolor", scope, "cell"), selectedColor);
            selectedBackColor = color(p.getScopedProperty("selectedback", scope, "cell"), selectedBackColor);
        }
        if (textFont == null && control.getView() != null) {
            textFont = control.getView().getDefaultFont();
        }
    }

    private static Color color(String spec, Color fallback) {
        Color c = PixmapCountPainter.parseColor(spec);
        return c != null ? c : fallback;
    }

    /**
     * Sets the text color of the row; a selected row also gets its back filled by the list.
     */
    protected final void prepareColors(GraphicContext gc, boolean isSelected) {
        gc.setColor(isSelected ? selectedColor : textColor);
    }

    /**
     * The text color of an unselected cell: the cell color; a renderer may color by value.
     */
    protected Color colorOf(Object value) {
        return textColor;
    }

    /**
     * The text of a value: its string form, "" for null.
     */
    protected String format(Object value) {
        return value == null ? "" : value.toString();
    }

    @Override
    public void drawCell(GraphicContext gc, Object text, Object value, int row, int col, boolean isSelected, Rectangle cellRect, Alignment alignment) {
        Color saveColor = gc.getColor();
        Font saveFont = gc.getFont();
        gc.setColor(isSelected ? selectedColor : colorOf(value));
        if (textFont != null) {
            gc.setFont(textFont);
        }
        String s = format(value);
        FontMetrics fm = gc.getFontMetrics();
        int x = cellRect.x + 2;
        if (fm != null && alignment != null && alignment != Alignment.LEFT) {
            int w = fm.stringWidth(s);
            x = alignment == Alignment.CENTER ? cellRect.x + (cellRect.width - w) / 2 : cellRect.x + cellRect.width - w - 2;
        }
        int y = cellRect.y + (fm != null ? fm.getAscent() : 0);
        gc.drawString(s, x, y);
        gc.setFont(saveFont);
        gc.setColor(saveColor);
    }
}
