package com.ralretia.ui.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;

/**
 * Builds a ToastBuilder sequence step by step, in the order the steps will play.
 */
public class SequenceBuilder {

    private final List<Transition> steps = new ArrayList<Transition>();

    public SequenceBuilder() {
    }

    public SequenceBuilder(Animator first) {
        add(first);
    }

    public SequenceBuilder add(Animator animator) {
        return add(new DelayedAnimation(animator, 0, TimeUnit.MILLISECONDS));
    }

    /**
     * Builds the animator now and adds it.
     */
    public SequenceBuilder add(Animator.Builder builder) {
        return add(builder.build());
    }

    public SequenceBuilder add(Transition transition) {
        steps.add(transition);
        return this;
    }

    /**
     * Builds the other sequence now and adds it as one step.
     */
    public SequenceBuilder add(SequenceBuilder builder) {
        return add(builder.build());
    }

    public SequenceBuilder append(Animator animator) {
        return add(animator);
    }

    public SequenceBuilder appendBuilder(Animator.Builder builder) {
        return add(builder);
    }

    public SequenceBuilder addAnimation(Animator animator) {
        return add(animator);
    }

    public SequenceBuilder addAnimation(Animator.Builder builder) {
        return add(builder);
    }

    public SequenceBuilder addAnimator(Animator animator) {
        return add(animator);
    }

    public SequenceBuilder addBuilder(Animator.Builder builder) {
        return add(builder);
    }

    public SequenceBuilder addAnimatorBuilder(Animator.Builder builder) {
        return add(builder);
    }

    public SequenceBuilder addTimed(Transition transition) {
        return add(transition);
    }

    /**
     * A step that only waits.
     */
    public SequenceBuilder pause(long duration, TimeUnit unit) {
        return add(new Animator.Builder().setDuration(duration, unit).build());
    }

    /**
     * A toast: shows for the given time before the animation added next plays.
     */
    public SequenceBuilder setDuration(long duration, TimeUnit unit) {
        return pause(duration, unit);
    }

    public SequenceBuilder setAnimation(Animator animator) {
        return add(animator);
    }

    public ToastBuilder build() {
        return new ToastBuilder(steps);
    }
}
