package com.ralretia.ui.animation;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

/**
 * One step of a sequence or a parallel group: an Animator or a Transition, started once its delay
 * has passed on the timing source. It ends when what it plays ends.
 * <p>
 * An Animator tells its targets it has ended before it stops counting as running, on the timing
 * source's thread; so what follows an end, or a restart after a stop, is handed to the timing
 * source to run once the Animator has let go.
 */
public class DelayedAnimation extends Transition {

    private final Animator animator;
    private final Transition transition;
    private final Animator delay;
    private final byte kind;
    private int generation;
    private int ownStops;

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
        this.delay = delay <= 0 ? null : new Animator.Builder().setDuration(delay, unit).build();
        if (this.delay != null) {
            this.delay.addTarget(new Ended(true));
        }
        if (animator != null) {
            animator.addTarget(new Ended(false));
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
        generation++;
        if (delay != null) {
            startSafely(delay);
        } else {
            playTarget();
        }
    }

    private void playTarget() {
        if (animator != null) {
            startSafely(animator);
        } else {
            transition.play(new Runnable() {
                @Override
                public void run() {
                    finished();
                }
            });
        }
    }

    /**
     * Starts the animator, or, while a stop of it is still being delivered, once it is.
     */
    private void startSafely(final Animator a) {
        if (!a.isRunning()) {
            a.start();
            return;
        }
        final int startedIn = generation;
        a.getTimingSource().submit(new Runnable() {
            @Override
            public void run() {
                synchronized (LOCK) {
                    if (isRunning() && startedIn == generation) {
                        a.start();
                    }
                }
            }
        });
    }

    @Override
    protected final void halt() {
        if (delay != null && delay.stop()) {
            ownStops++;
        }
        if (animator != null) {
            if (animator.stop()) {
                ownStops++;
            }
        } else {
            transition.stop();
        }
    }

    /**
     * Hears the end of the delay or of the animator.
     */
    private final class Ended extends TimingTargetAdapter {

        private final boolean ofDelay;

        Ended(boolean ofDelay) {
            this.ofDelay = ofDelay;
        }

        @Override
        public void end(Animator source) {
            final int endedIn;
            synchronized (LOCK) {
                if (ownStops > 0) {
                    ownStops--;
                    return;
                }
                endedIn = generation;
            }
            source.getTimingSource().submit(new Runnable() {
                @Override
                public void run() {
                    synchronized (LOCK) {
                        if (isRunning() && endedIn == generation) {
                            if (ofDelay) {
                                playTarget();
                            } else {
                                finished();
                            }
                        }
                    }
                }
            });
        }
    }
}
