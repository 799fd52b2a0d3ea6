/*
 * Checks the mapping of karma values to tiers, names and colors, and the round trip between a tier
 * and its minimum karma. A search field filters a FilterList through TextFieldMatcherEditor as
 * text is typed into it. ClientDetailsCellRenderer writes the score column's text in a karma
 * color, with the selected row in its own color.
 */
package com.ralretia.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import ca.odell.glazedlists.FilterList;
import ca.odell.glazedlists.TextFilterator;

import com.ralretia.gamelib.Color;
import com.ralretia.ui.Karma;
import com.ralretia.ui.KarmaLevels;
import com.ralretia.ui.TextFieldMatcherEditor;
import com.ralretia.ui.controls.BasicSelectionModel;
import com.ralretia.ui.controls.ListControl2;
import com.ralretia.ui.controls.ListTableModel;
import com.ralretia.ui.controls.TextControl2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** What the lobby's lists add: karma tiers, the search field's filter and the details cell. */
public class LobbyListsTest {

    @Test
    public void karmaFallsInTheHighestTierItReachesAndATiersMinimumReadsBackAsIt() {
        // Any karma below 25, negatives included, is tier 0.
        assertEquals(0, Karma.getKarmaTier(-40));
        assertEquals(0, Karma.getKarmaTier(24));
        assertEquals(1, Karma.getKarmaTier(25));
        assertEquals(3, Karma.getKarmaTier(99));
        // Large karma stays in the last tier.
        assertEquals(KarmaLevels.getTierCount() - 1, Karma.getKarmaTier(1000));
        // The create screen sends a tier as karma; the lobby shows the table's karma as a tier.
        for (int tier = 0; tier < KarmaLevels.getTierCount(); tier++) {
            assertEquals(tier, Karma.getKarmaTier(KarmaLevels.toKarma(tier)));
        }
        // A tier past the last one maps to the last tier's karma.
        assertEquals(KarmaLevels.toKarma(KarmaLevels.getTierCount() - 1), KarmaLevels.toKarma(99));
        // A negative tier reads as tier 0's name, yet karma -1 is colored red.
        assertEquals(Karma.getTierName(0), Karma.getTierName(-1));
        assertSame(Color.RED, Karma.getKarmaColor(-1));
    }

    @Test
    public void searchFieldFiltersTheListByEveryTypedWord() throws Exception {
        CatalogueScreen screen = new CatalogueScreen("controls=search", "search.type=textfield", "search.r=0,0,100,20");
        TextControl2 search = screen.control("search");
        List<String> names = Arrays.asList("Anna Lee", "Bob Hanson", "Cy Lee");
        // The whole name is the only string each row is matched against.
        FilterList<String> shown = new FilterList<String>(ListControlsTest.rows(names.toArray(new String[0])),
                new TextFieldMatcherEditor(search, new TextFilterator<String>() {
                    @Override
                    public void getFilterStrings(List<String> baseList, String element) {
                        baseList.add(element);
                    }
                }));
        assertEquals(names, shown);

        // The click at (10,10) falls inside the field, so typing goes to it.
        screen.click(10, 10);
        // "an" matches Anna and Hanson without regard to case, but not Cy Lee.
        screen.type("an");
        assertEquals(Arrays.asList("Anna Lee", "Bob Hanson"), shown);
        // "an LEE" keeps only the rows that match both words.
        screen.type(" LEE");
        assertEquals(Arrays.asList("Anna Lee"), shown);
        search.setText("");
        // Copied into an ArrayList before comparing; an empty text shows every row.
        assertEquals(names, new ArrayList<String>(shown));
    }

    @Test
    public void detailsCellWritesKarmaAndTierInTheKarmaColor() throws Exception {
        CatalogueScreen screen = ListControlsTest.screen();
        ListControl2 list = screen.control("scores");
        list.setRenderer(1, new ClientDetailsCellRenderer(list));
        ca.odell.glazedlists.EventList<String> rows = ListControlsTest.rows("ann:60", "bob:-3");
        BasicSelectionModel selection = new BasicSelectionModel(rows);
        list.setModel(new ListTableModel(rows, ListControlsTest.FORMAT), selection);
        list.setSelectedRow(1);

        final List<String> karmaTexts = new ArrayList<String>();
        final List<Color> colors = new ArrayList<Color>();
        // Only text drawn at x 50 or more is kept: column 1's header and cells.
        list.paint(new RecordingGraphicContext() {
            @Override
            public void drawString(String s, int x, int y) {
                if (x >= 50) {
                    karmaTexts.add(s);
                    colors.add(getColor());
                }
            }
        });
        assertEquals(Arrays.asList("Score", "60 Good", "-3 Low"), karmaTexts);
        // Index 1 is "60 Good" and index 2 is the selected "-3 Low".
        assertSame(Color.GREEN, colors.get(1));
        assertSame(Color.BLACK, colors.get(2));   // the selected row's color
    }
}
