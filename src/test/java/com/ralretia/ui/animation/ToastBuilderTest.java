/*
 * Plays toasts built by ToastBuilder on the manual timing source that ManualTimingRule installs as
 * the animators' default, and ticks that source by hand. Log targets record the order in which
 * each step's animator begins. The first test checks that steps, a pause and a nested parallel
 * group run one after another and leave their end values. The second checks that stop halts the
 * running step and skips the rest, and that start then plays again from the first step. The third
 * checks that a start issued right after a stop gives exactly one full new run.
 */
package com.ralretia.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralretia.ui.animation.effects.AnimationHelper;
import com.ralretia.ui.controls.Control;

import com.ralretia.gamelib.Point;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;
import org.jdesktop.core.animation.timing.sources.ManualTimingSource;
import org.junit.Rule;
import org.junit.Test;

/**
 * Sequences and parallel groups played on a manual timing source ticked by hand, as the render
 * loop ticks it once a frame.
 */
public class ToastBuilderTest {

    @Rule
    public final ManualTimingRule timing = new ManualTimingRule();
    /**
     * Field initializers run in order, so the rule already exists here and this is the same source
     * its before() makes the animators' default.
     */
    private final ManualTimingSource source = timing.source;
    /**
     * Step names in the order their animators began; JUnit makes a new test instance per method,
     * so each test starts with an empty list.
     */
    private final List<String> begun = new ArrayList<String>();

    /**
     * The target records only begin, so it can sit beside an effect target and expose step order
     * without depending on frame timing.
     */
    private TimingTargetAdapter log(final String name) {
        return new TimingTargetAdapter() {
            @Override
            public void begin(Animator animator) {
                begun.add(name);
            }
        };
    }

    /**
     * The 2 ms sleeps let wall-clock time pass, since the animators measure elapsed time between
     * ticks; the 5000 ms bound stops a stuck transition from hanging the test, which then fails on
     * the assertion.
     */
    private void tickUntilEnded(Transition transition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (transition.isRunning() && System.currentTimeMillis() < end) {
            source.tick();
            Thread.sleep(2);
        }
        assertFalse("still running", transition.isRunning());
    }

    @Test
    public void sequencePlaysItsStepsInOrderAndLeavesTheEndValues() throws Exception {
        Control title = new Control(null, "title", null, null);
        Control panel = new Control(null, "panel", null, null);
        Control left = new Control(null, "left", null, null);
        Control right = new Control(null, "right", null, null);
        title.setAlpha(0f);
        panel.setBounds(-200, 40, 200, 100);

        // A 30 ms fade, a 20 ms pause, a move of the panel to (10, 40), then a group where left
        // goes from 1.0 to 0.25 over 30 ms and right, added with 10 ms ahead of its animator, goes
        // to 0.5 over 20 ms.
        ToastBuilder sequence = ToastBuilder.newBuilder()
                .add(new Animator.Builder().setDuration(30, TimeUnit.MILLISECONDS)
                        .addTarget(AnimationHelper.fadeIn(title)).addTarget(log("fade")))
                .pause(20, TimeUnit.MILLISECONDS)
                .add(MotionAnimations.moveTo(panel, 30, new Point(10, 40)).addTarget(log("slide")))
                .add(ParallelAnimation.newBuilder()
                        .add(TimeUnit.MILLISECONDS, new Animator.Builder().setDuration(30, TimeUnit.MILLISECONDS)
                                .addTarget(AnimationProperties.getTarget(left, "alpha", 1.0, 0.25)).addTarget(log("left")))
                        .add(10, TimeUnit.MILLISECONDS, new Animator.Builder().setDuration(20, TimeUnit.MILLISECONDS)
                                .addTarget(AnimationProperties.getTargetTo(right, "alpha", 0.5f)).addTarget(log("right")).build())
                        .build())
                .build();

        sequence.start();
        assertTrue(sequence.isRunning());
        // Nothing moves until the render loop ticks.
        assertEquals(0f, title.getAlpha(), 0f);
        tickUntilEnded(sequence);

        // Each name appears once and in this order, so every step waited for the one before; right
        // is expected to begin after left inside the group.
        assertEquals(Arrays.asList("fade", "slide", "left", "right"), begun);
        assertEquals(1f, title.getAlpha(), 0f);
        // The panel started at x = -200, and moveTo changes only its place, so its width stays
        // 200.
        assertEquals(10, panel.getBounds().x);
        assertEquals(40, panel.getBounds().y);
        assertEquals(200, panel.getBounds().width);
        // left was given both ends, 1.0 to 0.25; right was given only its end, 0.5.
        assertEquals(0.25f, left.getAlpha(), 0f);
        assertEquals(0.5f, right.getAlpha(), 0f);
    }

    @Test
    public void stoppingARunningToastStopsItsStepAndSkipsTheRest() throws Exception {
        Control message = new Control(null, "message", null, null);
        message.setAlpha(0f);
        // Ten seconds is far longer than the test's ticks, so this step is still running when the
        // toast is stopped.
        Animator fadeIn = new Animator.Builder().setDuration(10, TimeUnit.SECONDS)
                .addTarget(AnimationHelper.fadeIn(message)).addTarget(log("fadeIn")).build();
        Animator fadeOut = new Animator.Builder().setDuration(10, TimeUnit.MILLISECONDS)
                .addTarget(AnimationHelper.fadeOut(message)).addTarget(log("fadeOut")).build();
        ToastBuilder toast = ToastBuilder.startWith(fadeIn).add(fadeOut).build();

        toast.show();
        for (int i = 0; i < 5; i++) {
            source.tick();
            Thread.sleep(2);
        }
        assertTrue(fadeIn.isRunning());
        // The alpha at the moment of the stop; it must not change afterwards, which shows the fade
        // was frozen and not run to its end.
        float shown = message.getAlpha();

        toast.stop();
        // The toast reports not running at once, even though its animator lets go only on a later
        // tick.
        assertFalse(toast.isRunning());
        // The animator lets go on the next tick.
        for (int i = 0; i < 10; i++) {
            source.tick();
            Thread.sleep(2);
        }
        assertFalse(fadeIn.isRunning());
        assertFalse(fadeOut.isRunning());
        // fadeOut never began, because the stop skipped every step after the running one.
        assertEquals(Arrays.asList("fadeIn"), begun);
        assertEquals(shown, message.getAlpha(), 0f);
        // Only about ten milliseconds of a ten-second fade had passed, so the alpha is still well
        // under half.
        assertTrue(shown < 0.5f);

        // It plays again from its first step.
        toast.start();
        assertTrue(toast.isRunning());
        source.tick();
        // A single tick is enough to begin the first step of the new run.
        assertEquals(Arrays.asList("fadeIn", "fadeIn"), begun);
        // Leaves nothing running on the source, which the rule disposes after the test.
        toast.stop();
    }

    @Test
    public void aToastRestartedRightAfterAStopPlaysAllOverOnce() throws Exception {
        Control message = new Control(null, "message", null, null);
        // The second step has only a log target, so "hold" marks when the toast moves past the
        // fade.
        Animator fadeIn = new Animator.Builder().setDuration(40, TimeUnit.MILLISECONDS)
                .addTarget(AnimationHelper.fadeIn(message)).addTarget(log("fadeIn")).build();
        ToastBuilder toast = ToastBuilder.startWith(fadeIn).add(new Animator.Builder()
                .setDuration(20, TimeUnit.MILLISECONDS).addTarget(log("hold"))).build();
        toast.start();
        // Two ticks 5 ms apart leave the 40 ms fade started but unfinished when it is stopped.
        source.tick();
        Thread.sleep(5);
        source.tick();

        // The stopped animator is still letting go: the new run waits for it, and the end of the
        // stopped run does not move the new one on.
        toast.stop();
        toast.start();
        tickUntilEnded(toast);

        // Exactly two fade begins and one hold: the stopped run ended without moving the toast on,
        // and the new run played through once.
        assertEquals(Arrays.asList("fadeIn", "fadeIn", "hold"), begun);
        assertEquals(1f, message.getAlpha(), 0f);
    }
}
