/*
 * Drives a ListControl2 laid out on a CatalogueScreen whose rows are "name:score" strings, which
 * FORMAT splits into two 50-pixel columns. The tests cover selecting by click, activating with a
 * second click, scrolling and keeping the selection in view. They also cover sorting by header
 * clicks through TableSortInstaller and how ControlSelectionModel follows rows as the list
 * changes. Painting of the header and the shown rows is checked last.
 */
package com.ralretia.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.GlazedLists;
import ca.odell.glazedlists.SortedList;

import com.ralretia.gamelib.event.ListSelectionEvent;
import com.ralretia.gamelib.event.ListSelectionListener;
import com.ralretia.ui.controls.Alignment;
import com.ralretia.ui.controls.BasicSelectionModel;
import com.ralretia.ui.controls.ControlSelectionModel;
import com.ralretia.ui.controls.ListControl2;
import com.ralretia.ui.controls.ListTableModel;
import com.ralretia.ui.controls.SelectionModel;
import com.ralretia.ui.controls.TableFormat;
import com.ralretia.ui.controls.TableSortInstaller;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The list with its models: selecting, activating, scrolling and sorting rows. */
public class ListControlsTest {

    /** Rows are "name:score" strings; column 0 the name, column 1 the score. */
    static final TableFormat FORMAT = new TableFormat() {
        @Override public int getColumnCount() { return 2; }
        @Override public String getColumnName(int column) { return column == 0 ? "Name" : "Score"; }
        @Override public Object getColumnValue(Object row, int column) {
            // A row without a colon would fail here; column 1 is an Integer, so scores sort by
            // number.
            String[] parts = ((String) row).split(":");
            return column == 0 ? parts[0] : Integer.valueOf(parts[1]);
        }
        // Column 1 starts at x 50, so a header click at x 60 picks Score.
        @Override public int getColumnWidth(int column) { return 50; }
        @Override public Alignment getColumnAlignment(int column) { return Alignment.LEFT; }
    };

    /** A 100x70 list under a 10 pixel header: three rows of 20 show. */
    static CatalogueScreen screen() throws Exception {
        return new CatalogueScreen("controls=scores", "scores.type=list", "scores.r=0,0,100,70",
                "scores.rowheight=20", "scores.headerheight=10");
    }

    static EventList<String> rows(String... rows) {
        EventList<String> list = new BasicEventList<String>();
        list.addAll(Arrays.asList(rows));
        return list;
    }

    @Test
    public void clickSelectsARowAndASecondClickActivatesIt() throws Exception {
        CatalogueScreen screen = screen();
        ListControl2 list = screen.control("scores");
        EventList<String> rows = rows("ann:3", "bob:9");
        SelectionModel selection = new BasicSelectionModel(rows);
        final int[] changes = {0};
        selection.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                changes[0]++;
            }
        });
        list.setModel(new ListTableModel(rows, FORMAT), selection);
        // Reports 3 with only two rows in the model: the count of rows that fit the 60 pixels
        // under the header.
        assertEquals(3, list.getRowCount());

        // y 35 gives row (35 - 10) / 20 = 1, bob. The first click selects it and fires one change,
        // but no action.
        screen.click(10, 35);
        assertEquals(1, list.getSelectedIndex());
        assertEquals(1, changes[0]);
        assertTrue(screen.actions.isEmpty());
        // A click on the already selected row is recorded as the list's action.
        screen.click(10, 35);
        assertEquals(Collections.singletonList("scores:scores"), screen.actions);
        // A click below the last row selects nothing.
        screen.click(10, 55);
        assertEquals(1, list.getSelectedIndex());
    }

    @Test
    public void wheelScrollsWithinTheRowsAndSelectingScrollsTheRowIntoView() throws Exception {
        CatalogueScreen screen = screen();
        ListControl2 list = screen.control("scores");
        EventList<String> rows = rows("a:1", "b:2", "c:3", "d:4", "e:5");
        list.setModel(new ListTableModel(rows, FORMAT), new BasicSelectionModel(rows));

        // Five rows with three shown can scroll down at most 5 - 3 = 2, so the third scroll has no
        // effect.
        list.scrollDown();
        list.scrollDown();
        list.scrollDown();
        assertEquals(2, list.getFirstVisibleRow());
        list.setSelectedRow(0);
        assertEquals(0, list.getFirstVisibleRow());
        // Row 4 is brought into view as the last shown row: 4 - 3 + 1 = 2.
        list.setSelectedRow(4);
        assertEquals(2, list.getFirstVisibleRow());
        // y 15 is the first shown row, 2.
        screen.click(10, 15);
        assertEquals(2, list.getSelectedIndex());
        // Rows leaving the list pull the first shown row back.
        rows.subList(2, 5).clear();
        assertEquals(0, list.getFirstVisibleRow());
    }

    @Test
    public void headerClicksSortByTheColumnThenReverse() throws Exception {
        CatalogueScreen screen = screen();
        ListControl2 list = screen.control("scores");
        SortedList<String> sorted = new SortedList<String>(rows("bob:9", "ann:3", "cy:5"), null);
        ControlSelectionModel selection = new ControlSelectionModel(sorted);
        selection.init();
        list.setModel(new ListTableModel(sorted, FORMAT), selection);
        TableSortInstaller sorter = TableSortInstaller.install(list, sorted, TableSortInstaller.DEFAULT_SORT, FORMAT).configure(0, 1);
        // Once installed, the list is sorted by name, whatever the order of the source.
        assertEquals(Arrays.asList("ann:3", "bob:9", "cy:5"), sorted);

        list.setSelectedRow(1);
        // y 5 is inside the 10-pixel header and x 60 is the Score column: scores ascend 3, 5, 9.
        screen.click(60, 5);
        assertEquals(Arrays.asList("ann:3", "cy:5", "bob:9"), sorted);
        screen.click(60, 5);
        assertEquals(Arrays.asList("bob:9", "cy:5", "ann:3"), sorted);
        assertEquals(TableSortInstaller.DESCENDING, sorter.getSortOrder());
        // The selection kept its row through the sorts.
        assertEquals(Collections.singletonList("bob:9"), selection.getItems());
        assertEquals(0, list.getSelectedIndex());
    }

    @Test
    public void selectedRowThatLeavesTheListLeavesTheSelection() throws Exception {
        EventList<String> rows = rows("a:1", "b:2");
        ControlSelectionModel selection = new ControlSelectionModel(rows);
        selection.init();
        // Selects b:2, whose removal must clear the selection.
        selection.setSelectedIndex(1);
        rows.remove("b:2");
        assertEquals(Collections.emptyList(), selection.getItems());
        assertEquals(-1, selection.getSelectedIndex());

        // a row that the list updates in place (a table whose line changed) stays selected
        SortedList<String> sorted = new SortedList<String>(rows, null);
        ControlSelectionModel kept = new ControlSelectionModel(sorted);
        kept.init();
        kept.setSelectedIndex(0);
        // Rows compare by first letter, so "a:7" replaces "a:1" as an update in place rather than
        // a removal and insertion.
        GlazedLists.replaceAllSorted(rows, Arrays.asList("a:7"), true, (x, y) -> x.charAt(0) - y.charAt(0));
        assertEquals(Collections.singletonList("a:7"), kept.getItems());
    }

    @Test
    public void listPaintsHeaderAndShownRowsWithTheSelectedBack() throws Exception {
        CatalogueScreen screen = screen();
        ListControl2 list = screen.control("scores");
        EventList<String> rows = rows("a:1", "b:2");
        list.setModel(new ListTableModel(rows, FORMAT), new BasicSelectionModel(rows));
        list.setSelectedRow(1);
        RecordingGraphicContext gc = new RecordingGraphicContext();
        screen.draw(gc);
        // Header text is drawn at column x + 2 on y 0, and row i at y 10 + 20i. The selected row 1
        // is filled over 0,30 100x20 before its texts are drawn.
        assertEquals(Arrays.asList("text Name 2,0", "text Score 52,0", "text a 2,10", "text 1 52,10",
                "fill 0,30 100x20", "text b 2,30", "text 2 52,30"), gc.calls);
    }
}
