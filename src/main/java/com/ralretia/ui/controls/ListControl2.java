package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.ActionListener;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.gamelib.event.TableModelListener;
import com.ralretia.ui.renderer.CellRenderer;
import com.ralretia.ui.renderer.TextCellRenderer;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntConsumer;

/**
 * A list of rows in columns: a ListTableModel gives the rows, a SelectionModel the selected
 * ones, and a CellRenderer per column draws the cells (text when none is set).
 * <p>
 * Rows are <b>name.rowheight</b> high (else the format's, else 20) under a header of
 * <b>name.headerheight</b> (0: none). A click on a row selects it; a click on the selected row
 * (or a double click) fires the list's action (<b>name.action</b>, else the name) to its listeners
 * and the screen; a click on the header tells the header listener (a sorter). The wheel and
 * scrollUp/scrollDown move the first shown row, kept so that the last page stays full.
 */
public class ListControl2 extends Control {

    private final ActionListeners actionListeners = new ActionListeners();
    private final Map<Integer, CellRenderer> renderers = new HashMap<Integer, CellRenderer>();
    private final TableModelListener modelChanges = new TableModelListener() {
        @Override
        public void tableChanged() {
            setFirstVisibleRow(firstVisibleRow);
        }
    };
    private final String action;
    private final int headerHeight;
    private final Color selectedBackColor;
    private int rowHeight;
    private ListTableModel model;
    private SelectionModel selectionModel;
    private CellRenderer defaultRenderer;
    private IntConsumer headerListener;
    private int firstVisibleRow;

    public ListControl2(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        String scope = getType() != null ? getType() : "list";
        String a = properties == null ? null : properties.getProperty(name + ".action");
        action = a != null ? a : name;
        rowHeight = properties == null ? -1 : properties.getScopedInt("rowheight", name, scope, -1);
        headerHeight = properties == null ? 0 : properties.getScopedInt("headerheight", name, scope, 0);
        Color back = properties == null ? null : PixmapCountPainter.parseColor(properties.getScopedProperty("selectedback", name, scope));
        selectedBackColor = back != null ? back : Color.LIGHT_GRAY;
    }

    public void setModel(ListTableModel model, SelectionModel selectionModel) {
        if (this.model != null) {
            this.model.removeTableModelListener(modelChanges);
        }
        this.model = model;
        this.selectionModel = selectionModel;
        if (model != null) {
            model.addTableModelListener(modelChanges);
        }
        firstVisibleRow = 0;
    }

    public final void setRenderer(int column, CellRenderer renderer) {
        renderers.put(column, renderer);
    }

    public final void setColumnRenderer(int column, CellRenderer renderer) {
        setRenderer(column, renderer);
    }

    public final CellRenderer getRenderer(int column) {
        CellRenderer r = renderers.get(column);
        return r != null ? r : getDefaultRenderer();
    }

    /**
     * The text renderer of the headers and of the columns without their own.
     */
    private CellRenderer getDefaultRenderer() {
        if (defaultRenderer == null) {
            defaultRenderer = new TextCellRenderer(this);
        }
        return defaultRenderer;
    }

    /**
     * Who is told of a click on a column header (the column's index).
     */
    public final void setHeaderListener(IntConsumer listener) {
        this.headerListener = listener;
    }

    public final void addActionListener(ActionListener listener) {
        actionListeners.add(listener);
    }

    public final int getRowHeight() {
        if (rowHeight > 0) {
            return rowHeight;
        }
        int formatHeight = model != null ? model.getFormat().getRowHeight() : -1;
        return formatHeight > 0 ? formatHeight : 20;
    }

    /**
     * How many rows the list shows at once.
     */
    public final int getRowCount() {
        return Math.max(0, (getBounds().height - headerHeight) / getRowHeight());
    }

    public final int getFirstVisibleRow() {
        return firstVisibleRow;
    }

    private int rows() {
        return model == null ? 0 : model.getRowCount();
    }

    public final void setFirstVisibleRow(int row) {
        firstVisibleRow = Math.max(0, Math.min(row, rows() - getRowCount()));
    }

    public final void scrollUp() {
        setFirstVisibleRow(firstVisibleRow - 1);
    }

    public final void scrollDown() {
        setFirstVisibleRow(firstVisibleRow + 1);
    }

    public final int getSelectedIndex() {
        return selectionModel == null ? -1 : selectionModel.getSelectedIndex();
    }

    /**
     * Selects the row and scrolls so that it shows.
     */
    public final void setSelectedRow(int row) {
        if (selectionModel != null) {
            selectionModel.setSelectedIndex(row);
            if (row < firstVisibleRow) {
                setFirstVisibleRow(row);
            } else if (row >= firstVisibleRow + getRowCount()) {
                setFirstVisibleRow(row - getRowCount() + 1);
            }
        }
    }

    /**
     * The row at a point of the screen, or -1 (header, or past the last row).
     */
    public final int rowAt(int y) {
        int dy = y - getBounds().y - headerHeight;
        if (dy < 0) {
            return -1;
        }
        int row = firstVisibleRow + dy / getRowHeight();
        return row < rows() ? row : -1;
    }

    /**
     * The column at a point of the screen, or -1.
     */
    public final int columnAt(int x) {
        if (model == null) {
            return -1;
        }
        Rectangle b = getBounds();
        int left = b.x;
        for (int c = 0; c < model.getColumnCount(); c++) {
            int w = b.width * model.getFormat().getColumnWidth(c) / 100;
            if (x >= left && x < left + w) {
                return c;
            }
            left += w;
        }
        return -1;
    }

    @Override
    public boolean mousePressed(MouseEvent event) {
        return true;
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        if (model == null || !isEnabled()) {
            return;
        }
        if (event.getY() - getBounds().y < headerHeight) {
            int column = columnAt(event.getX());
            if (column >= 0 && headerListener != null) {
                headerListener.accept(column);
            }
            return;
        }
        int row = rowAt(event.getY());
        if (row < 0) {
            return;
        }
        boolean again = getSelectedIndex() == row;
        setSelectedRow(row);
        if (again || event.isDoubleClick()) {
            actionListeners.fire(this, action);
            if (getView() != null) {
                getView().handleAction(this, action, event);
            }
        }
    }

    @Override
    public boolean mouseWheelMoved(MouseWheelEvent event) {
        setFirstVisibleRow(firstVisibleRow + event.getScrollAmount());
        return true;
    }

    /**
     * Paints the renderer's frame, the headers, then each shown row's cells, the selected row
     * over its back color.
     */
    @Override
    public void paint(GraphicContext gc) {
        super.paint(gc);
        if (model == null) {
            return;
        }
        Rectangle b = getBounds();
        TableFormat format = model.getFormat();
        int[] widths = new int[model.getColumnCount()];
        for (int c = 0; c < widths.length; c++) {
            widths[c] = b.width * format.getColumnWidth(c) / 100;
        }
        if (headerHeight > 0) {
            int x = b.x;
            for (int c = 0; c < widths.length; c++) {
                Rectangle cell = new Rectangle(x, b.y, widths[c], headerHeight);
                String name = format.getColumnName(c);
                getDefaultRenderer().drawCell(gc, name, name, -1, c, false, cell, format.getColumnAlignment(c));
                x += widths[c];
            }
        }
        int rowHeight = getRowHeight();
        int last = Math.min(rows(), firstVisibleRow + getRowCount());
        for (int row = firstVisibleRow; row < last; row++) {
            int y = b.y + headerHeight + (row - firstVisibleRow) * rowHeight;
            boolean selected = selectionModel != null && selectionModel.isSelectedIndex(row);
            if (selected) {
                Color saved = gc.getColor();
                gc.setColor(selectedBackColor);
                gc.fillRect(b.x, y, b.width, rowHeight);
                gc.setColor(saved);
            }
            int x = b.x;
            for (int c = 0; c < widths.length; c++) {
                Object value = model.getValueAt(row, c);
                getRenderer(c).drawCell(gc, value == null ? "" : value.toString(), value, row, c, selected,
                        new Rectangle(x, y, widths[c], rowHeight), format.getColumnAlignment(c));
                x += widths[c];
            }
        }
    }
}
