/*
 * Shows a Glazed Lists EventList as table rows, with the table format turning each row object into
 * column values. Row count and row reads take the list's read lock, and the row count is capped by
 * the format's maximum rows. The constructor registers a list listener, so each list change calls
 * fireTableChanged, which tells every registered table listener. dispose removes that listener, so
 * a model that is no longer used should be disposed while the list lives on.
 */
package com.ralretia.ui.controls;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.event.ListEvent;
import ca.odell.glazedlists.event.ListEventListener;

import com.ralretia.gamelib.event.TableModelListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The rows of a list: an event list read through a table format. A change of the list tells the
 * table listeners. The list is read under its read lock.
 */
public class ListTableModel implements TableModelSource {

    private final EventList rows;
    private final TableFormat format;
    /**
     * A copy-on-write list lets a listener add or remove listeners while fireTableChanged
     * iterates, without a ConcurrentModificationException.
     */
    private final List<TableModelListener> listeners = new CopyOnWriteArrayList<TableModelListener>();
    private final ListEventListener changes = new ListEventListener() {
        @Override
        public void listChanged(ListEvent event) {
            fireTableChanged();
        }
    };

    @SuppressWarnings("unchecked")
    public ListTableModel(EventList rows, TableFormat format) {
        this.rows = rows;
        this.format = format;
        rows.addListEventListener(changes);
    }

    public final EventList getRows() {
        return rows;
    }

    public final TableFormat getFormat() {
        return format;
    }

    public final int getRowCount() {
        rows.getReadWriteLock().readLock().lock();
        try {
            int max = format.getMaxRows();
            // A negative maximum means no cap: with a maximum of 5 and 8 rows the count is 5, and
            // with -1 it is 8.
            return max >= 0 ? Math.min(max, rows.size()) : rows.size();
        } finally {
            rows.getReadWriteLock().readLock().unlock();
        }
    }

    public final int getColumnCount() {
        return format.getColumnCount();
    }

    /**
     * The row object, or null past the end.
     */
    public final Object getRow(int row) {
        rows.getReadWriteLock().readLock().lock();
        try {
            // The bounds check and the get happen under one lock, so the size cannot change
            // between them.
            return row >= 0 && row < rows.size() ? rows.get(row) : null;
        } finally {
            rows.getReadWriteLock().readLock().unlock();
        }
    }

    public final Object getValueAt(int row, int column) {
        Object o = getRow(row);
        // An out-of-range row gives null without calling the format.
        return o == null ? null : format.getColumnValue(o, column);
    }

    @Override
    public final void addTableModelListener(TableModelListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public final void removeTableModelListener(TableModelListener listener) {
        listeners.remove(listener);
    }

    public final void fireTableChanged() {
        for (TableModelListener listener : listeners) {
            listener.tableChanged();
        }
    }

    /**
     * Stops following the list.
     */
    @SuppressWarnings("unchecked")
    public final void dispose() {
        rows.removeListEventListener(changes);
    }
}
