package com.ralretia.ui.controls;

import com.ralretia.gamelib.event.TableModelListener;

/**
 * A source of table changes (the rows or their values changed): list models tell their lists.
 */
public interface TableModelSource {

    void addTableModelListener(TableModelListener listener);

    void removeTableModelListener(TableModelListener listener);
}
