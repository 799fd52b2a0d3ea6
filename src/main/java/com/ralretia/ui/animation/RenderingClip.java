package com.ralretia.ui.animation;

import com.ralretia.views.GraphicDevice;

/**
 * An animation the AnimationEngine plays frame by frame over the current screen: started on its
 * first frame, rendered in two passes a frame, advanced until it refuses the next step, then
 * ended. Threads waiting for it are woken through its monitor once it is finished.
 */
public abstract class RenderingClip {

    /**
     * The queue group the clip was queued with.
     */
    public int groupId;

    public boolean started;

    public int currentStep;

    private volatile boolean finished;

    public void start() {
    }

    /**
     * Draws the given step; pass 0 then pass 1 each frame.
     */
    public abstract void render(GraphicDevice device, int step, int pass);

    /**
     * Moves to the given step; false ends the clip.
     */
    public abstract boolean advance(int step);

    public void end() {
    }

    public final boolean isFinished() {
        return finished;
    }

    public final void setFinished() {
        finished = true;
    }
}
