package com.ralretia.ui.controls;

import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat pane: the lines posted to it, newest first (ChatControlUI draws the newest at the
 * bottom, in its own color). At most <b>name.maxlines</b> lines are kept (50 when unset). The
 * scroll offset is the number of drawn rows skipped from the newest; scrolling up shows older
 * rows, scrolling down newer ones, and a new line scrolls back to the newest.
 */
public class ChatControl extends Control {

    private static volatile boolean oneLineChat;

    private final List<String> lines = new ArrayList<String>();
    private final int maxLines;
    private int scrollOffset;

    public ChatControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        maxLines = properties == null ? 50 : Math.max(1, properties.getScopedInt("maxlines", name, "chat", 50));
    }

    /**
     * Whether the chats of the app are one line of canned phrases (no free text).
     */
    public static boolean isOneLineChat() {
        return oneLineChat;
    }

    /**
     * A copy of the lines, newest first.
     */
    public synchronized List<String> getLines() {
        return new ArrayList<String>(lines);
    }

    /**
     * Posts a line; ttl is how long a game shows it (kept here for the game's own timer).
     */
    public synchronized void addLine(String line, int ttl) {
        if (line == null) {
            return;
        }
        lines.add(0, line);
        while (lines.size() > maxLines) {
            lines.remove(lines.size() - 1);
        }
        scrollOffset = 0;
    }

    /**
     * Posts "author: text", or the text alone without an author.
     */
    public void addMessage(String author, String text) {
        addLine(author != null ? author + ": " + text : text, 0);
    }

    public synchronized void clear() {
        lines.clear();
        scrollOffset = 0;
    }

    public synchronized int getScrollOffset() {
        return scrollOffset;
    }

    /**
     * Shows one older row, while older rows remain (at most one per line is counted here; the
     * renderer stops at the last row anyway).
     */
    public synchronized void scrollUp() {
        if (scrollOffset < lines.size() - 1) {
            scrollOffset++;
        }
    }

    public synchronized void scrollDown() {
        if (scrollOffset > 0) {
            scrollOffset--;
        }
    }

    @Override
    public boolean mouseWheelMoved(MouseWheelEvent event) {
        if (event.getScrollAmount() > 0) {
            scrollDown();
        } else if (event.getScrollAmount() < 0) {
            scrollUp();
        }
        return true;
    }

    public void repaint() {
    }
}
