/*
 * Plays its steps in list order. begin resets the index; next starts one step and gives it a
 * callback that calls next again. Once the index passes the end, finished is reported to
 * Transition. halt stops only the step that is playing, and the static methods open a
 * SequenceBuilder.
 */
package com.ralretia.ui.animation;

import java.util.ArrayList;
import java.util.List;

import org.jdesktop.core.animation.timing.Animator;

/**
 * A sequence: its steps play one after another, each starting when the one before has ended.
 * Built with a SequenceBuilder.
 */
public class ToastBuilder extends Transition {

    private final List<Transition> steps;
    private int index;

    ToastBuilder(List<Transition> steps) {
        this.steps = new ArrayList<Transition>(steps);
    }

    public static SequenceBuilder newBuilder() {
        return new SequenceBuilder();
    }

    public static SequenceBuilder startWith(Animator first) {
        return new SequenceBuilder(first);
    }

    public static SequenceBuilder startWith(Transition first) {
        return new SequenceBuilder().add(first);
    }

    public static SequenceBuilder from(Transition first) {
        return startWith(first);
    }

    public static SequenceBuilder from(Animator first) {
        return startWith(first);
    }

    public static SequenceBuilder of(Animator first) {
        return startWith(first);
    }

    @Override
    protected final void begin() {
        // At -1 the first next moves to step 0, so every cycle starts again from the first step.
        index = -1;
        next();
    }

    private void next() {
        // Once the sequence has stopped, a late callback starts nothing more.
        if (!isRunning()) {
            return;
        }
        index++;
        // An empty list finishes at once, and isEmpty keeps it from repeating.
        if (index >= steps.size()) {
            finished();
            return;
        }
        steps.get(index).play(new Runnable() {
            @Override
            public void run() {
                next();
            }
        });
    }

    @Override
    protected final void halt() {
        // Out of range before any step has started and after the last one has ended.
        if (index >= 0 && index < steps.size()) {
            steps.get(index).stop();
        }
    }

    @Override
    protected final boolean isEmpty() {
        return steps.isEmpty();
    }
}
