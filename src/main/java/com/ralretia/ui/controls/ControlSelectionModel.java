package com.ralretia.ui.controls;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.event.ListEvent;
import ca.odell.glazedlists.event.ListEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A selection kept by row object: it follows its rows when the list is sorted, filtered or
 * updates them in place, and a row that leaves the list leaves the selection (which tells the listeners). init starts
 * following the list.
 */
public class ControlSelectionModel extends SelectionModel {

    private final List<Object> items = new ArrayList<Object>();
    private boolean following;

    public ControlSelectionModel(EventList rows) {
        super(rows);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void init() {
        if (!following) {
            following = true;
            getRows().addListEventListener(new ListEventListener() {
                @Override
                public void listChanged(ListEvent event) {
                    // a row updated in place (a table whose line changed) stays selected
                    while (event.next()) {
                        if (event.getType() == ListEvent.UPDATE) {
                            synchronized (items) {
                                int i = items.indexOf(event.getOldValue());
                                if (i >= 0) {
                                    items.set(i, getRows().get(event.getIndex()));
                                }
                            }
                        }
                    }
                    dropMissing();
                }
            });
        }
    }

    final void dropMissing() {
        boolean changed = false;
        synchronized (items) {
            for (int i = items.size() - 1; i >= 0; i--) {
                if (!getRows().contains(items.get(i))) {
                    items.remove(i);
                    changed = true;
                }
            }
        }
        if (changed) {
            fireValueChanged(0, Math.max(0, getRows().size() - 1));
        }
    }

    /**
     * The selected rows, in the order they were selected.
     */
    public final List<Object> getItems() {
        synchronized (items) {
            return new ArrayList<Object>(items);
        }
    }

    @Override
    public final boolean isSelectedIndex(int index) {
        if (index < 0 || index >= getRows().size()) {
            return false;
        }
        synchronized (items) {
            return items.contains(getRows().get(index));
        }
    }

    @Override
    public final int getSelectedIndex() {
        synchronized (items) {
            return items.isEmpty() ? -1 : getRows().indexOf(items.get(0));
        }
    }

    @Override
    protected final void select(int index) {
        synchronized (items) {
            items.add(getRows().get(index));
        }
    }

    @Override
    protected final void clear() {
        synchronized (items) {
            items.clear();
        }
    }
}
