package com.ralretia.ui.animation;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

/**
 * One step of a sequence or a parallel group: an Animator or a Transition, started once its delay
 * has passed on the timing source. It ends when what it plays ends.
 */
public class DelayedAnimation extends Transition {

    private final Animator animator;
    private final Transition transition;
    private final Animator delay;
    private final byte kind;

    public DelayedAnimation(Transition transition, long delay, TimeUnit unit, byte kind) {
        this(null, transition, delay, unit, kind);
    }

    public DelayedAnimation(Animator animator, long delay, TimeUnit unit) {
        this(animator, null, delay, unit, (byte) 0);
    }

    private DelayedAnimation(Animator animator, Transition transition, long delay, TimeUnit unit, byte kind) {
        this.animator = animator;
        this.transition = transition;
        this.kind = kind;
        this.delay = delay <= 0 ? null : new Animator.Builder().setDuration(delay, unit).addTarget(new TimingTargetAdapter() {
            @Override
            public void end(Animator source) {
                synchronized (LOCK) {
                    if (isRunning() && !source.isRunning()) {
                        playTarget();
                    }
                }
            }
        }).build();
        if (animator != null) {
            animator.addTarget(new TimingTargetAdapter() {
                @Override
                public void end(Animator source) {
                    synchronized (LOCK) {
                        // An end that arrives after a restart belongs to the stopped run.
                        if (!source.isRunning()) {
                            finished();
                        }
                    }
                }
            });
        }
    }

    /**
     * The kind given at construction; the callers only use 0.
     */
    public final byte getKind() {
        return kind;
    }

    @Override
    protected final void begin() {
        if (delay != null) {
            delay.start();
        } else {
            playTarget();
        }
    }

    private void playTarget() {
        if (animator != null) {
            animator.start();
        } else {
            transition.play(new Runnable() {
                @Override
                public void run() {
                    finished();
                }
            });
        }
    }

    @Override
    protected final void halt() {
        if (delay != null) {
            delay.stop();
        }
        if (animator != null) {
            animator.stop();
        } else {
            transition.stop();
        }
    }
}
