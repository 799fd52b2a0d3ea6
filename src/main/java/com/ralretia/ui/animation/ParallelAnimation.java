package com.ralretia.ui.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * A parallel group: every entry starts with the group, after its own delay, and the group ends
 * when the last entry has ended. Built with a ParallelBuilder.
 */
public class ParallelAnimation extends Transition {

    private final List<DelayedAnimation> animations;
    private int pending;

    ParallelAnimation(List<DelayedAnimation> animations) {
        this.animations = new ArrayList<DelayedAnimation>(animations);
    }

    public static ParallelBuilder newBuilder() {
        return new ParallelBuilder();
    }

    @Override
    protected final void begin() {
        pending = animations.size();
        if (pending == 0) {
            finished();
            return;
        }
        for (DelayedAnimation animation : animations) {
            animation.play(new Runnable() {
                @Override
                public void run() {
                    if (--pending == 0) {
                        finished();
                    }
                }
            });
        }
    }

    @Override
    protected final void halt() {
        for (DelayedAnimation animation : animations) {
            animation.stop();
        }
    }

    @Override
    protected final boolean isEmpty() {
        return animations.isEmpty();
    }
}
