package com.ralretia.ui.controls;

/**
 * How a list shows its rows as columns: each column's header, value, width (a percentage of the
 * list's width) and alignment. Formats may also fix the row height and the number of rows kept
 * (-1: the list's own).
 */
public interface TableFormat {

    int getColumnCount();

    String getColumnName(int column);

    Object getColumnValue(Object row, int column);

    int getColumnWidth(int column);

    Alignment getColumnAlignment(int column);

    default int getRowHeight() {
        return -1;
    }

    default int getMaxRows() {
        return -1;
    }
}
