package com.ralretia.ui.animation;

/**
 * Something that plays on the Timing Framework's default timing source (the manual source the
 * render loop ticks each frame): a sequence, a parallel group or one delayed step. It plays
 * getRepeat() times (a negative count: until stopped), then tells whoever started it. Stopping it
 * stops the step that is playing; later steps never begin.
 */
public abstract class Transition {

    /**
     * Guards the state of every transition: ticks come from the render thread, starts and stops
     * from the screens.
     */
    static final Object LOCK = new Object();

    private boolean running;
    private int repeat = 1;
    private int cycle;
    private Runnable whenDone;

    public final void start() {
        play(null);
    }

    /**
     * Starts it, as start does.
     */
    public final void show() {
        start();
    }

    /**
     * Starts from the first step; a running transition is stopped first. whenDone runs once the
     * last cycle has ended, but not after a stop.
     */
    final void play(Runnable whenDone) {
        synchronized (LOCK) {
            if (running) {
                stop();
            }
            this.whenDone = whenDone;
            running = true;
            cycle = 0;
            begin();
        }
    }

    public final void stop() {
        synchronized (LOCK) {
            if (running) {
                running = false;
                whenDone = null;
                halt();
            }
        }
    }

    /**
     * Stops it; nothing else is held.
     */
    public final void release() {
        stop();
    }

    public final boolean isRunning() {
        synchronized (LOCK) {
            return running;
        }
    }

    public final int getRepeat() {
        return repeat;
    }

    public final void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    /**
     * Starts a cycle. Called under LOCK.
     */
    protected abstract void begin();

    /**
     * Stops what is playing. Called under LOCK.
     */
    protected abstract void halt();

    /**
     * True when a cycle plays nothing, so that it is not repeated.
     */
    protected boolean isEmpty() {
        return false;
    }

    /**
     * Called by the subclass, under LOCK, when a cycle has ended: starts the next cycle or ends.
     */
    protected final void finished() {
        if (!running) {
            return;
        }
        if ((repeat < 0 || ++cycle < repeat) && !isEmpty()) {
            begin();
            return;
        }
        running = false;
        Runnable done = whenDone;
        whenDone = null;
        if (done != null) {
            done.run();
        }
    }
}
