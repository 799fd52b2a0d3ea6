/*
 * Slides a panel's right edge by animating the offset of its right constraint through
 * ConstraintAnimation, with the source that ManualTimingRule installs ticked by hand. A second
 * target records the edge in pixels on every timing event. The test checks that the edge starts
 * just inside its off-screen start, only ever moves left, and ends on offset 0 with the panel's
 * size and height kept.
 */
package com.ralretia.ui.animation.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralretia.gamelib.Dimension;
import com.ralretia.ui.animation.ManualTimingRule;
import com.ralretia.ui.controls.Control;
import com.ralretia.views.ControlContainer;
import com.ui.layout.constraint.anchor.Anchor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;
import org.junit.Rule;
import org.junit.Test;

/**
 * A control slid by its constraint on a manual timing source, as the render loop ticks it.
 */
public class ConstraintAnimationTest {

    @Rule
    public final ManualTimingRule timing = new ManualTimingRule();

    @Test
    public void slidesTheEdgeFromOneOffsetToTheOtherAndKeepsTheEndConstraint() throws Exception {
        ControlContainer view = new ControlContainer();
        view.resize(new Dimension(400, 300));
        // At scale 2 a constraint unit is two pixels, so the start offset of 50 puts the edge at
        // 400 + 100 = 500 and the end offset of 0 puts it at 400.
        view.setScale(2f);
        final Control panel = new Control(view, "panel", null, null);
        view.addControl(panel);
        panel.setBounds(0, 20, 100, 50);
        final List<Integer> rights = new ArrayList<Integer>();

        // The panel's right edge comes in from 50 units (100 pixels) beyond the screen's right.
        Animator slide = new Animator.Builder().setDuration(1000, TimeUnit.MILLISECONDS)
                .addTarget(new ConstraintAnimation(panel, Anchor.right, "right, %d, _container", 50f, 0f))
                .addTarget(new TimingTargetAdapter() {
                    @Override
                    public void timingEvent(Animator animator, double fraction) {
                        // The right edge in pixels, x plus width, read after the constraint target
                        // has run for this frame.
                        rights.add(panel.getBounds().x + panel.getBounds().width);
                    }
                }).build();
        slide.start();
        long end = System.currentTimeMillis() + 5000;
        while (slide.isRunning() && System.currentTimeMillis() < end) {
            timing.source.tick();
            Thread.sleep(2);
        }
        assertFalse(slide.isRunning());

        // More than two frames, so the ordering check below covers a real path and not just the
        // end points.
        assertTrue(rights.size() > 2);
        // The first frame comes early in the second, so the edge starts near 500 and never beyond.
        assertTrue(rights.toString(), rights.get(0) <= 500 && rights.get(0) > 400);
        // Each frame's edge is at or to the left of the one before, so the slide never backs up.
        for (int i = 1; i < rights.size(); i++) {
            assertTrue(rights.toString(), rights.get(i) <= rights.get(i - 1));
        }
        // The constraint is left at its end offset, not restored to a start value.
        assertEquals(0, panel.getConstraint(Anchor.right).getOffset().intValue());
        // With the right edge on the view's right at 400 and a width of 100, x is 400 - 100 = 300.
        assertEquals(300, panel.getBounds().x);
        assertEquals(20, panel.getBounds().y);
        assertEquals(100, panel.getBounds().width);
        assertEquals(50, panel.getBounds().height);
    }
}
