package com.ralretia.ui.controls;

import ca.odell.glazedlists.EventList;

import java.util.BitSet;

/**
 * A selection kept by row index: after the list changes, the same positions stay selected
 * (those past its end are dropped when read).
 */
public class BasicSelectionModel extends SelectionModel {

    private final BitSet selected = new BitSet();

    public BasicSelectionModel(EventList rows) {
        super(rows);
    }

    @Override
    public final boolean isSelectedIndex(int index) {
        return index >= 0 && index < getRows().size() && selected.get(index);
    }

    @Override
    public final int getSelectedIndex() {
        int i = selected.nextSetBit(0);
        return i >= 0 && i < getRows().size() ? i : -1;
    }

    @Override
    protected final void select(int index) {
        selected.set(index);
    }

    @Override
    protected final void clear() {
        selected.clear();
    }
}
