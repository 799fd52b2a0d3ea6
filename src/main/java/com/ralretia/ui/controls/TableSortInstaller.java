package com.ralretia.ui.controls;

import ca.odell.glazedlists.SortedList;
import ca.odell.glazedlists.gui.AdvancedTableFormat;

import java.util.Comparator;

/**
 * Sorts a list's rows by the column whose header is clicked: a first click sorts ascending, a
 * click on the same column again reverses the order. Values compare with the format's column
 * comparator when it is an AdvancedTableFormat, else by their natural order (nulls first).
 */
public final class TableSortInstaller {

    /** Sorting by one column at a time, chosen by a header click. */
    public static final int DEFAULT_SORT = 0;

    public static final int ASCENDING = 1;
    public static final int DESCENDING = -1;

    private final SortedList rows;
    private final TableFormat format;
    private int column = -1;
    private int order = ASCENDING;

    private TableSortInstaller(SortedList rows, TableFormat format) {
        this.rows = rows;
        this.format = format;
    }

    /**
     * Makes the list's header clicks sort the sorted list its rows come from.
     */
    public static TableSortInstaller install(ListControl2 list, SortedList rows, int mode, TableFormat format) {
        final TableSortInstaller installer = new TableSortInstaller(rows, format);
        list.setHeaderListener(installer::columnClicked);
        return installer;
    }

    /**
     * Sorts by the column in the order (ASCENDING or DESCENDING) at once.
     */
    public TableSortInstaller configure(int column, int order) {
        sort(column, order == DESCENDING ? DESCENDING : ASCENDING);
        return this;
    }

    public int getSortOrder() {
        return order;
    }

    void columnClicked(int clicked) {
        sort(clicked, clicked == column ? -order : ASCENDING);
    }

    @SuppressWarnings("unchecked")
    private void sort(int newColumn, int newOrder) {
        column = newColumn;
        order = newOrder;
        Comparator<Object> byColumn = comparator(newColumn);
        Comparator<Object> c = newOrder == DESCENDING ? byColumn.reversed() : byColumn;
        rows.getReadWriteLock().writeLock().lock();
        try {
            rows.setComparator(c);
        } finally {
            rows.getReadWriteLock().writeLock().unlock();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Comparator<Object> comparator(final int col) {
        final Comparator values = format instanceof AdvancedTableFormat && ((AdvancedTableFormat) format).getColumnComparator(col) != null
                ? ((AdvancedTableFormat) format).getColumnComparator(col)
                : Comparator.nullsFirst(Comparator.naturalOrder());
        return new Comparator<Object>() {
            @Override
            public int compare(Object a, Object b) {
                return values.compare(format.getColumnValue(a, col), format.getColumnValue(b, col));
            }
        };
    }
}
