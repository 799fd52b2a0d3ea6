/*
 * Builds screens from layout properties and checks painting, hit testing and clicks on them. A
 * factory maps the layout's type names, in any case, to image, click-counting or HTML text
 * controls. TestScreen returns a 20x10 named pixmap for every resource, so draw output can be
 * compared as strings from a RecordingGraphicContext. Clicks are fed in as press, release, click
 * sequences. The tests check layer order, visibility, enablement, scaling and centring.
 */
package com.ralretia.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ralretia.application.ControlFactory;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.HtmlTextControl;
import com.ralretia.ui.controls.ImageControl;
import com.ralretia.util.UIProperties;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

import org.junit.Test;

public class ControlContainerTest {

    /** A control that counts the clicks it receives. */
    static class ClickCounter extends Control {
        /**
         * Raised once per mouseClicked the container delivers, so a test can read which control
         * took a click.
         */
        int clicks;

        ClickCounter(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
            super(view, name, properties, bundle);
        }

        @Override
        public void mouseClicked(MouseEvent event) {
            clicks++;
        }
    }

    /**
     * Recognises only image, clickable and htmltext, compared without case; any other type gives
     * null.
     */
    static final ControlFactory FACTORY = new ControlFactory() {
        @Override
        public Control create(ControlContainer container, String name, String type, UIProperties properties, UIProperties parsedProperties) {
            if (type.equalsIgnoreCase("image"))
                return new ImageControl(container, name, properties, parsedProperties);
            if (type.equalsIgnoreCase("clickable"))
                return new ClickCounter(container, name, properties, parsedProperties);
            if (type.equalsIgnoreCase("htmltext"))
                return new HtmlTextControl(container, name, properties, parsedProperties);
            return null;
        }
    };

    /** A screen whose pixmaps are 20x10 stand-ins named after their resource. */
    static class TestScreen extends ControlContainer {
        TestScreen(UIProperties layout) {
            super(layout, null, FACTORY);
        }

        @Override
        public Pixmap loadPixmap(String name) {
            // Every pixmap is 20 by 10 whatever its name, which the cap spans and centring
            // arithmetic below rely on.
            return new RecordingGraphicContext.NamedPixmap(name, 20, 10);
        }
    }

    /**
     * Ends each argument with a newline so that each one is a single properties line, then parses
     * the text as UTF-8, the same charset it was encoded in.
     */
    static UIProperties layout(String... lines) throws Exception {
        StringBuilder text = new StringBuilder();
        for (String line : lines) {
            text.append(line).append('\n');
        }
        return new UIProperties(new ByteArrayInputStream(text.toString().getBytes("UTF-8")), "UTF-8");
    }

    /**
     * A fixed event at (x, y): button 1, one click, no modifiers, never consumed. Its setters
     * ignore their input, so the point cannot be moved.
     */
    public static MouseEvent click(final int x, final int y) {
        return new MouseEvent() {
            @Override public void setCursor(int cursor) { }
            @Override public void setLocation(int nx, int ny) { }
            @Override public Point getPoint() { return new Point(x, y); }
            @Override public int getX() { return x; }
            @Override public int getY() { return y; }
            @Override public int getModifiers() { return 0; }
            @Override public int getButton() { return 1; }
            @Override public boolean isPopupTrigger() { return false; }
            @Override public boolean isDoubleClick() { return false; }
            @Override public boolean isShiftDown() { return false; }
            @Override public int getClickCount() { return 1; }
            @Override public boolean isDragging() { return false; }
            @Override public void consume() { }
            @Override public boolean isConsumed() { return false; }
        };
    }

    /**
     * Sends the three calls in the order of a real click. Delivery depends on the press, as shown
     * when a click follows a press on another control.
     */
    static void clickAt(ControlContainer screen, int x, int y) {
        MouseEvent e = click(x, y);
        screen.mousePressed(e);
        screen.mouseReleased(e);
        screen.mouseClicked(e);
    }

    @Test
    public void layoutFileGivesScreenThatPaintsAndTakesClicks() throws Exception {
        UIProperties properties = new UIProperties();
        InputStream in = getClass().getClassLoader().getResourceAsStream("ui/test-screen.properties");
        properties.load(in, "UTF-8");
        ControlContainer screen = new TestScreen(properties);

        assertEquals(new Rectangle(0, 0, 200, 100), screen.getControl("background").getBounds());
        assertEquals(new Rectangle(20, 30, 60, 20), screen.getControl("ok").getBounds());

        RecordingGraphicContext gc = new RecordingGraphicContext();
        screen.draw(gc);
        // The background (layer 0) through PixmapUI, the panel (layer 1) paints nothing, then the
        // button (layer 2) stretched between its 4-pixel caps through StretchablePixmapUI.
        assertEquals(Arrays.asList(
                "image bg.png 0,0",
                "span button.png 0,0-4,10 to 20,30-24,40",
                "span button.png 4,0-16,10 to 24,30-76,40",
                "span button.png 16,0-20,10 to 76,30-80,40"), gc.calls);

        // (30,35) lies inside ok's 20..80 by 30..50 and over the panel, and ok sits on the higher
        // layer, so only ok counts it.
        clickAt(screen, 30, 35);
        assertEquals(1, ((ClickCounter) screen.getControl("ok")).clicks);
        assertEquals(0, ((ClickCounter) screen.getControl("panel")).clicks);
    }

    /** The solo screen's start button lies under the end screen's (empty) texts. */
    @Test
    public void aLabelOverAButtonLetsTheFingerThroughToIt() throws Exception {
        // The HTML text at layer 8 covers start at layer 6 at the clicked point, yet start still
        // counts the click.
        ControlContainer screen = new TestScreen(layout(
                "controls=start, winner",
                "start.type=clickable", "start.r=0,0,50,50", "start.layer=6",
                "winner.type=htmltext", "winner.r=0,0,100,100", "winner.layer=8"));

        clickAt(screen, 10, 10);
        assertEquals(1, ((ClickCounter) screen.getControl("start")).clicks);
    }

    @Test
    public void higherLayerPaintsLaterAndIsHitFirstWhateverTheListOrder() throws Exception {
        ControlContainer screen = new TestScreen(layout(
                "controls=top, bottom",
                "top.type=clickable", "top.r=0,0,50,50", "top.layer=3",
                "bottom.type=clickable", "bottom.r=0,0,100,100", "bottom.layer=1"));

        // The layout lists top first, but the controls come back ordered by ascending layer.
        assertEquals(Arrays.asList("bottom", "top"), Arrays.asList(
                screen.getControls().get(0).getName(), screen.getControls().get(1).getName()));
        // (10,10) is inside both and goes to top; (80,80) is inside bottom alone.
        clickAt(screen, 10, 10);
        clickAt(screen, 80, 80);
        assertEquals(1, ((ClickCounter) screen.getControl("top")).clicks);
        assertEquals(1, ((ClickCounter) screen.getControl("bottom")).clicks);
    }

    @Test
    public void withinALayerTheLaterControlIsOnTop() throws Exception {
        ControlContainer screen = new TestScreen(layout(
                "controls=first, second",
                "first.type=clickable", "first.r=0,0,50,50",
                "second.type=clickable", "second.r=0,0,50,50"));

        // With equal layers, the control listed later wins the hit.
        assertSame(screen.getControl("second"), screen.getControlAt(5, 5));
        // Bounds 0,0,50,50 exclude x and y = 50, so this point hits nothing.
        assertNull(screen.getControlAt(50, 50));
    }

    @Test
    public void hiddenControlIsNotPaintedAndLetsTheClickThrough() throws Exception {
        ControlContainer screen = new TestScreen(layout(
                "controls=back, over",
                "back.type=clickable", "back.r=0,0,100,100",
                "over.type=image", "over.r=0,0,100,100", "over.layer=1", "over.visible=false",
                "over.ui=PixmapUI", "over.back=over.png"));
        RecordingGraphicContext gc = new RecordingGraphicContext();
        screen.draw(gc);
        // The hidden image is not drawn, and the clickable control records no draw call either.
        assertEquals(0, gc.calls.size());

        screen.getControl("over").setVisible(true);
        // The recorder was still empty, so the list holds only this draw's call.
        screen.draw(gc);
        assertEquals(Arrays.asList("image over.png 0,0"), gc.calls);

        // A shown image does not take the press either, so the control below gets the click.
        clickAt(screen, 10, 10);
        assertEquals(1, ((ClickCounter) screen.getControl("back")).clicks);
    }

    @Test
    public void disabledControlTakesNoClickAndShieldsTheOnesBelow() throws Exception {
        ControlContainer screen = new TestScreen(layout(
                "controls=back, button",
                "back.type=clickable", "back.r=0,0,100,100",
                "button.type=clickable", "button.r=10,10,20,20", "button.layer=1", "button.enabled=false"));

        // The disabled button at layer 1 covers (15,15): it takes no click, and back below it gets
        // none either.
        clickAt(screen, 15, 15);
        assertEquals(0, ((ClickCounter) screen.getControl("button")).clicks);
        assertEquals(0, ((ClickCounter) screen.getControl("back")).clicks);

        screen.getControl("button").setEnabled(true);
        clickAt(screen, 15, 15);
        assertEquals(1, ((ClickCounter) screen.getControl("button")).clicks);
    }

    @Test
    public void clickReleasedOffThePressedControlIsNotDelivered() throws Exception {
        ControlContainer screen = new TestScreen(layout(
                "controls=a, b",
                "a.type=clickable", "a.r=0,0,10,10",
                "b.type=clickable", "b.r=20,0,10,10"));
        // The press lands on a and the click on b, with no release between them.
        screen.mousePressed(click(5, 5));
        screen.mouseClicked(click(25, 5));
        assertEquals(0, ((ClickCounter) screen.getControl("a")).clicks);
        assertEquals(0, ((ClickCounter) screen.getControl("b")).clicks);
    }

    @Test
    public void scaledScreenLaysControlsOutScaled() throws Exception {
        TestScreen screen = new TestScreen(layout(
                "controls=a", "a.type=clickable", "a.r=10,20,30,40"));
        screen.setScale(1.5f);
        screen.layoutChildren();
        // Every figure is multiplied by 1.5: 10, 20, 30 and 40 become 15, 30, 45 and 60. The test
        // calls layoutChildren after setScale before reading the bounds.
        assertEquals(new Rectangle(15, 30, 45, 60), screen.getControl("a").getBounds());
    }

    @Test
    public void centeredImageIsDrawnInTheMiddleOfItsBounds() throws Exception {
        ControlContainer screen = new TestScreen(layout(
                "controls=logo", "logo.type=image", "logo.r=100,50,100,50",
                "logo.ui=PixmapUI", "logo.back=logo.png", "logo.center=true"));
        RecordingGraphicContext gc = new RecordingGraphicContext();
        // x = 100 + (100 - 20) / 2 = 140 and y = 50 + (50 - 10) / 2 = 70.
        screen.draw(gc);
        // A 20x10 image in 100x50 bounds at (100,50).
        assertEquals(Arrays.asList("image logo.png 140,70"), gc.calls);
    }
}
