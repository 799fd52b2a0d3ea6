/*
 * Stops the debug window's FPS animator when the window is closing. The stop runs on a freshly
 * started thread, so windowClosing returns at once without waiting for it.
 */
package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.FPSAnimator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DebugWindowListener extends WindowAdapter
{
    @Override
    public void windowClosing(WindowEvent windowevent)
    {
        (new Thread(new StopAnimatorRunnable(this))).start();
    }

    DebugWindowListener(DebugPackRectGlyphCache cache, FPSAnimator animator)
    {
        super();
        this.cache = cache;
        this.animator = animator;
    }

    final DebugPackRectGlyphCache cache;
    final FPSAnimator animator;
}
