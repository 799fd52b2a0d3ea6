package com.ralretia.ui.controls;

import ca.odell.glazedlists.EventList;

import com.ralretia.gamelib.event.ListSelectionEvent;
import com.ralretia.gamelib.event.ListSelectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Which rows of a list are selected. Single selection (the default) keeps at most one row;
 * multiple selection adds to it. Each change tells the selection listeners, with this model as
 * the event's source.
 */
public abstract class SelectionModel {

    private final EventList rows;
    private final List<ListSelectionListener> listeners = new CopyOnWriteArrayList<ListSelectionListener>();
    private boolean singleSelection = true;

    protected SelectionModel(EventList rows) {
        this.rows = rows;
    }

    public final EventList getRows() {
        return rows;
    }

    /**
     * Starts following the list; models that keep nothing of it need not.
     */
    public void init() {
    }

    public final void setSingleSelectionMode() {
        singleSelection = true;
    }

    public final void addListSelectionListener(ListSelectionListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public final void addSelectionListener(ListSelectionListener listener) {
        addListSelectionListener(listener);
    }

    protected final void fireValueChanged(int first, int last) {
        ListSelectionEvent e = new ListSelectionEvent(this, first, last, false);
        for (ListSelectionListener listener : listeners) {
            listener.valueChanged(e);
        }
    }

    public abstract boolean isSelectedIndex(int index);

    /**
     * The first selected row, or -1.
     */
    public abstract int getSelectedIndex();

    /**
     * Selects the row: alone in single selection, added to the others in multiple selection.
     * An index out of the list is ignored.
     */
    public final void setSelectedIndex(int index) {
        if (index < 0 || index >= rows.size() || (isSelectedIndex(index) && (!singleSelection || getSelectedIndex() == index))) {
            return;
        }
        int old = singleSelection ? getSelectedIndex() : -1;
        if (singleSelection) {
            clear();
        }
        select(index);
        fireValueChanged(old < 0 ? index : Math.min(old, index), Math.max(old, index));
    }

    protected abstract void select(int index);

    protected abstract void clear();
}
