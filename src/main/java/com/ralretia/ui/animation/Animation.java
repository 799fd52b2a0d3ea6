package com.ralretia.ui.animation;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.views.GraphicDevice;
import com.ralretia.views.RenderTarget;

/**
 * An in-game animation the AnimationEngine plays over the game screen. Subclasses override the
 * hooks they need; each hook's default hands on to the next one:
 * <ul>
 * <li>first frame: start, whose default calls onStart then animate;</li>
 * <li>each frame, in two passes: paint, whose default calls layout then draw;</li>
 * <li>after each frame: update, whose default calls step, then handleEvent, then isRunning(1);
 * false ends the animation;</li>
 * <li>at the end: finish, whose default calls onEnd, onComplete, stop and onStop.</li>
 * </ul>
 * Without overrides an animation lasts one frame.
 */
public abstract class Animation extends RenderingClip {

    @Override
    public void start() {
        onStart();
        animate();
    }

    public void onStart() {
    }

    /**
     * Builds and starts what moves; called from start.
     */
    public void animate() {
    }

    @Override
    public final void render(GraphicDevice device, int step, int pass) {
        paint(device, step, pass);
    }

    public void paint(RenderTarget target, int step, int pass) {
        layout(target, step, pass);
        draw(target.getGraphicContext(), step, pass);
    }

    public void layout(RenderTarget target, int step, int pass) {
    }

    public void draw(GraphicContext gc, int step, int pass) {
    }

    @Override
    public final boolean advance(int step) {
        return update(step);
    }

    public boolean update(int step) {
        return step(step);
    }

    public boolean step(int frame) {
        return handleEvent(frame);
    }

    public boolean handleEvent(int frame) {
        return isRunning(1);
    }

    /**
     * Whether the animation goes on for the given pass.
     */
    public boolean isRunning(int pass) {
        return false;
    }

    @Override
    public final void end() {
        finish();
    }

    public void finish() {
        onEnd();
        onComplete();
        stop();
        onStop();
    }

    public void onEnd() {
    }

    public void onComplete() {
    }

    /**
     * Releases what the animation built.
     */
    public void stop() {
    }

    public void onStop() {
    }
}
