/*
 * Drives sliders and scroll bars that CatalogueScreen builds from key=value layout lines. Each
 * test clicks at screen points and then reads back the value the control holds and the actions or
 * adjustment events it fired. The slider test checks that a click maps its x position onto the
 * min..max range and that setValue clamps. The scroll bar tests check clamping to 0..size minus
 * visible, steps from the buttons and the page area, and where the track and buttons are placed.
 */
package com.ralretia.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.AdjustmentEvent;
import com.ralretia.gamelib.event.AdjustmentListener;
import com.ralretia.ui.controls.ScrollBarControl2;
import com.ralretia.ui.controls.SliderControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Sliders and scroll bars: values kept in range, moved by clicks. */
public class RangeControlsTest {

    @Test
    public void sliderTakesTheValueAtTheClickAndKeepsItInRange() throws Exception {
        CatalogueScreen screen = new CatalogueScreen("controls=vol", "vol.type=slider", "vol.r=100,0,200,20",
                "vol.min=0", "vol.max=50");
        SliderControl vol = screen.control("vol");
        assertEquals(0f, vol.getValue(), 0f);
        screen.click(150, 10);
        // x=150 lies 50 pixels into a slider 200 wide that starts at x=100, which is a quarter of
        // the way, so the value is 0 + 0.25 × 50 = 12.5.
        assertEquals(12.5f, vol.getValue(), 0.001f);
        assertEquals(Arrays.asList("vol:vol"), screen.actions);

        vol.setValue(80f);
        assertEquals(50f, vol.getValue(), 0f);
        vol.setValue(-3f);
        assertEquals(0f, vol.getValue(), 0f);
        // A click that does not change the value fires nothing.
        screen.click(100, 10);
        // x=100 is the slider's left edge, which gives value 0, and setValue(-3) already left the
        // value at 0, so the count stays at one.
        assertEquals(1, screen.actions.size());
    }

    @Test
    public void scrollBarValueStaysBetweenZeroAndSizeLessVisible() throws Exception {
        CatalogueScreen screen = new CatalogueScreen("controls=sb", "sb.type=scrollbar", "sb.r=0,0,10,100",
                "sb.unit=5");
        ScrollBarControl2 sb = screen.control("sb");
        final List<Integer> heard = new ArrayList<Integer>();
        sb.addAdjustmentListener(new AdjustmentListener() {
            @Override
            public void adjustmentValueChanged(AdjustmentEvent e) {
                heard.add(e.getValue());
            }
        });
        // Asks for value 500 with 40 visible out of 100; the highest allowed value is 100 - 40 =
        // 60, so the value is clamped there.
        sb.setRange(500, 40, 100);
        assertEquals(60, sb.getValue());
        sb.setValue(-1);
        assertEquals(0, sb.getValue());

        // The bar is 10 wide and 100 high: y=95 hits the plus button at the bottom and y=5 the
        // minus button at the top, and each click moves by sb.unit=5.
        screen.click(5, 95);   // plus button
        screen.click(5, 95);
        screen.click(5, 5);    // minus button
        assertEquals(5, sb.getValue());
        screen.click(5, 80);   // background after the track: a page
        // From 5, a page step adds the visible amount 40, giving 45; the next page step would give
        // 85 but is cut to the maximum of 60.
        assertEquals(45, sb.getValue());
        screen.click(5, 80);
        assertEquals(60, sb.getValue());
        screen.click(5, 95);   // already at the end: no change, no event
        // One event is expected per change, carrying the new value; the last plus click at 60 adds
        // none.
        assertEquals(Arrays.asList(5, 10, 5, 45, 60), heard);
    }

    @Test
    public void scrollBarTrackShowsTheVisibleShareAtTheValue() throws Exception {
        CatalogueScreen screen = new CatalogueScreen("controls=sb", "sb.type=scrollbar", "sb.r=0,0,10,100");
        ScrollBarControl2 sb = screen.control("sb");
        sb.setRange(0, 40, 160);
        // Buttons 10 long at each end leave 80 pixels; a quarter of it is the track.
        assertEquals(new Rectangle(0, 10, 10, 20), sb.getTrackBounds());
        sb.setValue(120);
        // Value 120 is the highest possible (160 - 40), so the 20-pixel track sits at the end of
        // the 80-pixel space: 10 + 80 - 20 = 70.
        assertEquals(new Rectangle(0, 70, 10, 20), sb.getTrackBounds());
        assertEquals(new Rectangle(0, 90, 10, 10), sb.getPlusBounds());

        sb.setThin();
        sb.setHorizontal();
        sb.setAutoHide();
        assertTrue(sb.isVisible());
        // With 200 visible out of 160 everything fits, so a bar set to auto-hide is expected to
        // hide.
        sb.setRange(0, 200, 160);
        assertFalse(sb.isVisible());
    }
}
