/*
 * Tests MenuControl against ChatModel, a MenuModel that records the caller passed to getChatItems,
 * the index set when an item is picked and how many resets happen. A press opens the menu and
 * fetches its items, a press on an item picks it and closes the menu, and a press outside closes
 * it with a reset. It will not open while disabled or empty. Drawing fills the background and
 * highlights the current item.
 */
package com.ralretia.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralretia.ui.controls.MenuControl;
import com.ralretia.ui.controls.MenuItem;
import com.ralretia.ui.controls.MenuModel;
import com.ralretia.ui.controls.MenuSeparator;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/** The pop-up menu over its model, as the online game's chat menu uses it. */
public class MenuControlsTest {

    /** Two canned chats, a separator, then the free chat; rows of 20, separators of 6. */
    static class ChatModel implements MenuModel {
        /**
         * Heights are 20, 20, 6 and 20, which gives the preferred height of 66.
         */
        final Vector<Object> items = new Vector<Object>(Arrays.asList(new MenuItem("hello"), new MenuItem("gg"),
                new MenuSeparator(), new MenuItem("free chat", 7, "free")));
        int current = -1;
        int resets;
        Object caller;

        /**
         * Returns the live vector, so clearing items leaves the menu empty.
         */
        @Override public Vector getChatItems(Object caller) { this.caller = caller; return items; }
        @Override public int getCurrentChatIdx() { return current; }
        @Override public void setCurrentChatIdx(int index) { current = index; }
        @Override public void onChatReset() { resets++; }
    }

    static MenuControl menu(CatalogueScreen screen, ChatModel model) throws Exception {
        MenuControl menu = new MenuControl(screen, "chatmenu", screen.getUIProperties(), null);
        menu.setAction("chatmenu");
        menu.setModel(model, "me");
        // Zero height until opened; opening sets it to the preferred 66.
        menu.setBounds(0, 100, 120, 0);
        screen.addControl(menu);
        return menu;
    }

    @Test
    public void pressOpensTheMenuAndAPressOnAnItemPicksIt() throws Exception {
        CatalogueScreen screen = new CatalogueScreen();
        ChatModel model = new ChatModel();
        MenuControl menu = menu(screen, model);
        assertFalse(menu.isVisible());
        assertEquals(66, menu.getPreferredSize().height);

        // The first press opens the menu and passes "me" to the model as the caller.
        assertTrue(menu.mousePressed(ControlContainerTest.click(5, 5)));
        assertTrue(menu.isOpen());
        assertTrue(menu.isVisible());
        assertEquals("me", model.caller);
        assertEquals(66, menu.getBounds().height);

        // y 151 lies in the fourth item's band, 146 to 166, so index 3 is picked and reported as
        // the menu's action.
        screen.click(10, 100 + 20 + 20 + 6 + 5);   // the free chat row, through the screen
        assertFalse(menu.isOpen());
        assertFalse(menu.isVisible());
        assertEquals(3, model.current);
        assertEquals(Arrays.asList("free chat:chatmenu"), screen.actions);
        assertEquals(0, model.resets);
    }

    @Test
    public void separatorKeepsItOpenAndAPressOutsideClosesWithoutAPick() throws Exception {
        CatalogueScreen screen = new CatalogueScreen();
        ChatModel model = new ChatModel();
        MenuControl menu = menu(screen, model);
        menu.open();

        // y 143 lies in the separator band, 140 to 146: the press is taken but the menu stays
        // open.
        assertTrue(menu.mousePressed(ControlContainerTest.click(10, 143)));
        assertTrue(menu.isOpen());
        // A press outside returns false, closes the menu and resets the model once, leaving
        // current at -1.
        assertFalse(menu.mousePressed(ControlContainerTest.click(200, 110)));
        assertFalse(menu.isOpen());
        assertEquals(1, model.resets);
        assertEquals(-1, model.current);
        assertTrue(screen.actions.isEmpty());
    }

    @Test
    public void disabledOrEmptyMenuDoesNotOpen() throws Exception {
        CatalogueScreen screen = new CatalogueScreen();
        ChatModel model = new ChatModel();
        MenuControl menu = menu(screen, model);
        menu.setEnabled(false);
        assertFalse(menu.mousePressed(ControlContainerTest.click(5, 5)));
        menu.setEnabled(true);
        model.items.clear();
        // The model's vector is now empty, so there is nothing to open.
        assertFalse(menu.mousePressed(ControlContainerTest.click(5, 5)));
        assertFalse(menu.isVisible());
    }

    @Test
    public void openMenuDrawsItsItemsWithTheCurrentOneHighlighted() throws Exception {
        CatalogueScreen screen = new CatalogueScreen();
        ChatModel model = new ChatModel();
        model.current = 1;
        MenuControl menu = menu(screen, model);
        menu.open();
        RecordingGraphicContext gc = new RecordingGraphicContext();
        screen.draw(gc);
        // After the background fill, each text is drawn at x 4 and 10 below its row top. The
        // current item, gg, gets a 120x20 fill at y 120, the separator a line, and free chat sits
        // at 146 + 10 = 156.
        assertEquals(Arrays.asList("fill 0,100 120x66", "text hello 4,110", "fill 0,120 120x20", "text gg 4,130",
                "line", "text free chat 4,156"), gc.calls);
    }
}
