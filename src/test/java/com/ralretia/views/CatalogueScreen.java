/*
 * A ControlContainer built from layout lines whose controls come from AppsControlFactory. It
 * answers every pixmap request with a recorded 20x10 pixmap of that name and writes down each
 * action it is sent. It also gives tests shortcuts to fetch a control by name, click a point and
 * type text.
 */
package com.ralretia.views;

import com.ralretia.application.AppsControlFactory;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.gamelib.event.KeyEvent;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen of the app's control catalogue (AppsControlFactory) whose pixmaps are 20x10 stand-ins
 * and which writes down the actions its controls send it as "control:action" (a source that is no
 * control, as a menu item, by its string form).
 */
class CatalogueScreen extends ControlContainer {

    /**
     * One entry per handleAction call, in call order; tests read it after driving the screen.
     */
    final List<String> actions = new ArrayList<String>();

    CatalogueScreen(String... layoutLines) throws Exception {
        super(ControlContainerTest.layout(layoutLines), null, new AppsControlFactory());
    }

    @Override
    public Pixmap loadPixmap(String name) {
        return new RecordingGraphicContext.NamedPixmap(name, 20, 10);
    }

    @Override
    public void handleAction(Object source, String action, InputEvent event) {
        // A null source is written by String.valueOf as "null".
        actions.add((source instanceof Control ? ((Control) source).getName() : String.valueOf(source)) + ":" + action);
    }

    /**
     * The unchecked cast lets a caller assign to the type it expects; a wrong type fails with
     * ClassCastException at that assignment.
     */
    @SuppressWarnings("unchecked")
    <T extends Control> T control(String name) {
        return (T) getControl(name);
    }

    void click(int x, int y) {
        ControlContainerTest.clickAt(this, x, y);
    }

    /**
     * Each character is sent as a single keyPressed, with the same value as both key code and key
     * char; no release events are sent.
     */
    void type(String text) {
        for (char c : text.toCharArray()) {
            keyPressed(key(c, c));
        }
    }

    static KeyEvent key(final int code, final char c) {
        return new KeyEvent() {
            // Each event keeps its own flag, so a consume by one handler shows in later isConsumed
            // calls on that event.
            boolean consumed;
            @Override public int getKeyCode() { return code; }
            @Override public char getKeyChar() { return c; }
            @Override public boolean isShiftDown() { return false; }
            @Override public boolean isAltDown() { return false; }
            @Override public boolean isCtrlDown() { return false; }
            @Override public void consume() { consumed = true; }
            @Override public boolean isConsumed() { return consumed; }
        };
    }

    static UIProperties layout(String... lines) throws Exception {
        return ControlContainerTest.layout(lines);
    }
}
