package com.ralretia.ui.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;

/**
 * Builds a ParallelAnimation. Each entry is given the delay after which it starts; the forms
 * without a delay start with the group.
 */
public class ParallelBuilder {

    /**
     * The entries so far; callers may add DelayedAnimations here directly.
     */
    public final List<DelayedAnimation> animations = new ArrayList<DelayedAnimation>();

    public ParallelBuilder add(long delay, TimeUnit unit, Transition transition) {
        animations.add(new DelayedAnimation(transition, delay, unit, (byte) 0));
        return this;
    }

    public ParallelBuilder add(long delay, TimeUnit unit, Animator animator) {
        animations.add(new DelayedAnimation(animator, delay, unit));
        return this;
    }

    public ParallelBuilder add(TimeUnit unit, Animator animator) {
        return add(0, unit, animator);
    }

    /**
     * Builds the animator now and adds it.
     */
    public ParallelBuilder add(TimeUnit unit, Animator.Builder builder) {
        return add(0, unit, builder.build());
    }

    public ParallelAnimation build() {
        return new ParallelAnimation(animations);
    }
}
