/*
 * Builds combo boxes, a chat pane and help text from layout lines on a CatalogueScreen. The tests
 * check that the combo steps past unusable items and wraps, that chat keeps newest lines first
 * within its limit, and that scrolling stays in range and resets on new content. They also check
 * that help is drawn from its scroll position.
 */
package com.ralretia.views;

import static org.junit.Assert.assertEquals;

import com.ralretia.ui.controls.ChatControl;
import com.ralretia.ui.controls.ComboBoxControl;
import com.ralretia.ui.controls.HelpControl;
import com.ralretia.ui.controls.Visibility;

import java.util.Arrays;

import org.junit.Test;

/** Combo boxes, the chat pane and the help text. */
public class ComboAndChatControlsTest {

    @Test
    public void comboStepsOverDisabledAndHiddenItemsAndWraps() throws Exception {
        CatalogueScreen screen = new CatalogueScreen("controls=players", "players.type=combobox",
                "players.r=0,0,90,20", "players.items=2, 3, 4, 5", "players.selected=1");
        ComboBoxControl players = screen.control("players");
        // Items are 2, 3, 4, 5, so index 1 shows "3".
        assertEquals(1, players.getSelectedIndex());
        assertEquals("3", players.getText());
        // Index 2 is disabled and index 3 hidden, so only indexes 0 and 1 can be stepped to.
        players.setItemState(2, Visibility.DISABLED);
        players.setItemVisibility(3, Visibility.INVISIBLE);

        // Stepping forward from 1 skips 2 and 3 and wraps to 0; stepping back from 0 wraps past 3
        // and 2 to 1.
        screen.click(80, 10);   // right part: next
        assertEquals(0, players.getSelectedIndex());
        screen.click(10, 10);   // left part: previous
        assertEquals(1, players.getSelectedIndex());
        // Each step sends the control's name as its action.
        assertEquals(Arrays.asList("players:players", "players:players"), screen.actions);

        // Index 9 is outside the four items, so it is ignored and the selection stays 1.
        players.setSelectedIndex(9);
        assertEquals(1, players.getSelectedIndex());
    }

    @Test
    public void chatKeepsNewestFirstWithinItsMaximumAndScrollsInRange() throws Exception {
        CatalogueScreen screen = new CatalogueScreen("controls=chat", "chat.type=chat", "chat.r=0,0,200,100",
                "chat.maxlines=3");
        ChatControl chat = screen.control("chat");
        chat.addLine("welcome", 5);
        chat.addMessage("ann", "hi");
        chat.addMessage(null, "bob left");
        chat.addMessage("cy", "gg");
        // Four lines went into a limit of 3, so the oldest, "welcome", was dropped; a named
        // message reads "name: text", and a null name gives the text alone.
        assertEquals(Arrays.asList("cy: gg", "bob left", "ann: hi"), chat.getLines());

        chat.scrollUp();
        chat.scrollUp();
        chat.scrollUp();
        // With three lines, three scrollUps stop at offset 2, the line count minus one.
        assertEquals(2, chat.getScrollOffset());
        chat.scrollDown();
        assertEquals(1, chat.getScrollOffset());
        chat.addLine("new", 0);
        // A new line puts the view back at offset 0, and scrollDown cannot go below 0.
        assertEquals(0, chat.getScrollOffset());
        chat.scrollDown();
        assertEquals(0, chat.getScrollOffset());
    }

    @Test
    public void helpTextScrollsByLinesAndStartsAtTheTopAgain() throws Exception {
        CatalogueScreen screen = new CatalogueScreen("controls=help", "help.type=help", "help.r=0,0,200,100");
        HelpControl help = screen.control("help");
        help.setText("one\ntwo\nthree");
        help.scrollDown();
        help.scrollDown();
        help.scrollDown();
        // Three lines allow offsets 0 to 2, so the third scrollDown is ignored and only "three" is
        // visible.
        assertEquals(2, help.getScrollOffset());
        assertEquals("three", help.getVisibleText());
        help.setText("other");
        // New text starts at the top again.
        assertEquals(0, help.getScrollOffset());
    }

    @Test
    public void helpIsDrawnFromItsScrollPosition() throws Exception {
        CatalogueScreen screen = new CatalogueScreen("controls=help", "help.type=help", "help.r=0,0,200,100",
                "help.ui=TextControlUI");
        HelpControl help = screen.control("help");
        help.setText("one two\nthree");
        // The lines drawnLines collects from drawing the screen; at 200 wide, "one two" is drawn
        // as a single line.
        assertEquals(Arrays.asList("one two", "three"), TextControlsTest.drawnLines(screen));
        help.scrollDown();
        // After one scrollDown, drawing starts from the second line.
        assertEquals(Arrays.asList("three"), TextControlsTest.drawnLines(screen));
    }
}
