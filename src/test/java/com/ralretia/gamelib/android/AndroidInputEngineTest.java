/*
 * Feeds NEWT mouse and key events to an AndroidInputEngine wired to a JOGLAndroidRenderLoop and
 * checks what a recording screen receives. Events are queued as they arrive and reach the screen
 * only when processEvents runs, in arrival order and turned into the app's own event types. The
 * expected log shows the translations: a second press counts as a double tap, a two-finger drag
 * becomes a drag or a wheel step, and the click ending a pinch is dropped. Some keys also produce
 * a typed event or end text input, and typed text arrives as typed, pressed and released events.
 */
package com.ralretia.gamelib.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.event.KeyEvent;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.gamelib.jogl.FrameSyncer;
import com.ralretia.gamelib.jogl.GluegenShadows;
import com.ralretia.gamelib.jogl.JOGLTestRunner;
import com.ralretia.views.ControlContainer;
import com.jogamp.newt.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * NEWT mouse and key events, queued by AndroidInputEngine, reach the current screen's handler
 * of the same kind when the render loop processes its input.
 */
@RunWith(JOGLTestRunner.class)
@Config(shadows = { GluegenShadows.LibLoader.class, GluegenShadows.JVMUtil.class, GluegenShadows.MachineDescriptionRuntime.class, GluegenShadows.Platform.class, GluegenShadows.AndroidVersion.class })
public class AndroidInputEngineTest {

    /** A screen that writes down each call it gets. */
    static class Recorder extends ControlContainer {
        /**
         * Holds every handler call in arrival order, with the values the test compares.
         */
        final List<String> calls = new ArrayList<String>();

        @Override public void mousePressed(MouseEvent e) { calls.add("pressed " + e.getX() + "," + e.getY() + " taps " + e.getClickCount()); }
        @Override public void mouseReleased(MouseEvent e) { calls.add("released " + e.getX() + "," + e.getY()); }
        @Override public void mouseClicked(MouseEvent e) { calls.add("clicked " + e.getX() + "," + e.getY()); }
        @Override public void mouseMoved(MouseEvent e) { calls.add("moved " + e.getX() + "," + e.getY()); }
        @Override public void mouseDragged(MouseEvent e) { calls.add("dragged " + e.getX() + "," + e.getY()); }
        @Override public void mouseWheelMoved(MouseWheelEvent e) { calls.add("wheel " + e.getScrollAmount()); }
        @Override public void mouseEntered() { calls.add("entered"); }
        @Override public void mouseExited() { calls.add("exited"); }
        @Override public void keyTyped(KeyEvent e) { calls.add("typed " + e.getKeyCode()); }
        @Override public void keyPressed(KeyEvent e) { calls.add("keyPressed " + e.getKeyCode()); }
        @Override public void keyReleased(KeyEvent e) { calls.add("keyReleased " + e.getKeyCode()); }
        @Override public void finishTextInput() { calls.add("finishTextInput"); }
    }

    @Test
    public void newtEventsReachTheMatchingHandlers() {
        new Job().run();
    }

    /** The test's body, apart so that only the sandbox links its Android types. */
    static class Job {
      void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = ES2ScreenTest.window(new ArrayList<Object>());
        AndroidInputEngine input = new AndroidInputEngine(window, new View(activity), activity, new AndroidEditText(activity));
        JOGLAndroidRenderLoop loop = new JOGLAndroidRenderLoop(new FrameSyncer(1000), new Dimension(320, 200),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), input);
        // The engine and the loop hold each other, so the engine gets the loop only after the loop
        // has been built with it.
        input.setRenderLoop(loop);
        Recorder screen = new Recorder();
        // Rendering a frame with the recorder makes it the screen that later receives the events.
        loop.renderFrame(screen);

        input.mouseEntered(ES2ScreenTest.mouse(com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_ENTERED, window, 5, 6));
        input.mouseMoved(ES2ScreenTest.mouse(com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_MOVED, window, 10, 20));
        input.mousePressed(ES2ScreenTest.mouse(com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_PRESSED, window, 30, 40));
        input.mouseDragged(ES2ScreenTest.mouse(com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_DRAGGED, window, 31, 42));
        input.mouseReleased(ES2ScreenTest.mouse(com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_RELEASED, window, 31, 42));
        input.mouseClicked(ES2ScreenTest.mouse(com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_CLICKED, window, 31, 42));
        // This second press is reported with a tap count of 2.
        input.mousePressed(ES2ScreenTest.mouse(com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_PRESSED, window, 32, 41));
        // A pinch: the first two-finger drag sets the span (200) and stays a drag, the second widens
        // it by 10% and is a wheel step; the click that ends it is swallowed.
        input.mouseDragged(pinch(window, 200));
        // The first pinch drag is logged at the first finger's point, 100,50, and this one is
        // logged as wheel 10.
        input.mouseDragged(pinch(window, 220));
        // The click that ends the pinch never reaches the screen.
        input.mouseClicked(ES2ScreenTest.mouse(com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_CLICKED, window, 50, 50));
        input.mouseExited(ES2ScreenTest.mouse(com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_EXITED, window, 5, 6));
        // Code 127 arrives as typed 8 then keyPressed 8, and code 13 arrives as typed 13,
        // keyPressed 13 and then finishTextInput.
        input.keyPressed(key(com.jogamp.newt.event.KeyEvent.EVENT_KEY_PRESSED, window, (short) 127));
        input.keyReleased(key(com.jogamp.newt.event.KeyEvent.EVENT_KEY_RELEASED, window, (short) 65));
        input.keyPressed(key(com.jogamp.newt.event.KeyEvent.EVENT_KEY_PRESSED, window, (short) 13));
        // a typed lower-case letter comes with its key's code
        input.typeText("a");
        // Nothing is delivered until processEvents drains the queue.
        assertEquals(Collections.emptyList(), screen.calls);

        input.processEvents();
        // The screen's enter and exit handlers take no event, so their 5,6 positions do not show
        // in the log, and typeText("a") ends the log as typed, pressed and released 65.
        assertEquals(Arrays.asList("entered", "moved 10,20", "pressed 30,40 taps 1", "dragged 31,42", "released 31,42",
                "clicked 31,42", "pressed 32,41 taps 2", "dragged 100,50", "wheel 10", "exited", "typed 8", "keyPressed 8",
                "keyReleased 65", "typed 13", "keyPressed 13", "finishTextInput", "typed 65", "keyPressed 65",
                "keyReleased 65"), screen.calls);
      }
    }

    /** A two-finger drag whose fingers are the given span apart. */
    static com.jogamp.newt.event.MouseEvent pinch(Object source, int span) {
        // Two touch pointers with ids 0 and 1 sit at x 100 and 100 + span on the line y 50; going
        // from span 200 to 220 widens the spread by 20/200 = 10%.
        return new com.jogamp.newt.event.MouseEvent(com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_DRAGGED, source,
                System.currentTimeMillis(), 0, new com.jogamp.newt.event.MouseEvent.PointerType[] {
                        com.jogamp.newt.event.MouseEvent.PointerType.TouchScreen, com.jogamp.newt.event.MouseEvent.PointerType.TouchScreen },
                new short[] { 0, 1 }, new int[] { 100, 100 + span }, new int[] { 50, 50 }, new float[2], 1f,
                (short) 1, (short) 1, new float[3], 1f);
    }

    static com.jogamp.newt.event.KeyEvent key(short type, Object source, short code) {
        // The code serves as the key code, the key symbol and the character.
        return com.jogamp.newt.event.KeyEvent.create(type, source, System.currentTimeMillis(), 0, code, code, (char) code);
    }
}
