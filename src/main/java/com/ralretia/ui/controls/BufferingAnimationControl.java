/*
 * Loads the frame pixmaps once from the layout properties, then on each paint picks a frame from
 * the time since the first paint and draws it centered in the bounds. Without a frame to draw, it
 * falls back to the control's renderer. Presses pass through to the controls below.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A looping frame animation shown while something loads: the pixmaps of <b>name.frames</b> in
 * turn, each for <b>name.frametime</b> milliseconds (100 when unset), centered in the bounds.
 */
public class BufferingAnimationControl extends Control {

    private final Pixmap[] frames;
    private final long frameTime;
    private long startTime = -1;

    public BufferingAnimationControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        String[] names = properties == null ? new String[0] : properties.getScopedStringArray("frames", name, "buffering_animation", new String[0]);
        frames = new Pixmap[names.length];
        // Without a view every frame stays null, and paint then falls back to the renderer.
        for (int i = 0; i < names.length && view != null; i++) {
            frames[i] = view.getPixmap(names[i]);
        }
        // Clamped to at least 1 so getFrameIndex never divides by zero.
        frameTime = Math.max(1, properties == null ? 100 : properties.getScopedInt("frametime", name, "buffering_animation", 100));
    }

    /**
     * The frame shown after the given milliseconds, or -1 without frames.
     */
    public final int getFrameIndex(long elapsedMillis) {
        // Example: with 4 frames of 100 ms, 950 ms gives 950 / 100 = 9, and 9 % 4 = 1, the second
        // frame; a negative time counts as 0.
        return frames.length == 0 ? -1 : (int) ((Math.max(0, elapsedMillis) / frameTime) % frames.length);
    }

    @Override
    public void paint(GraphicContext gc) {
        long now = System.currentTimeMillis();
        // The clock starts at the first paint, so the first frame drawn is frame 0.
        if (startTime < 0) {
            startTime = now;
        }
        int i = getFrameIndex(now - startTime);
        if (i < 0 || frames[i] == null) {
            super.paint(gc);
            return;
        }
        Rectangle b = getBounds();
        gc.drawImage(frames[i], b.x + (b.width - frames[i].getWidth()) / 2, b.y + (b.height - frames[i].getHeight()) / 2);
    }

    @Override
    public boolean mousePressed(com.ralretia.gamelib.event.MouseEvent event) {
        return false;
    }
}
