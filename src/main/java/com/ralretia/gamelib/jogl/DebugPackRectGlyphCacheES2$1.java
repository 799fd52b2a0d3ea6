/*
 * Window listener for the debug window: when the user asks to close it, it stops the frame
 * animator from a freshly started thread, leaving the AWT event thread free.
 */
package com.ralretia.gamelib.jogl;

import com.jogamp.opengl.util.FPSAnimator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DebugPackRectGlyphCacheES2$1 extends WindowAdapter {
    final DebugPackRectGlyphCacheES2 owner;
    final FPSAnimator animator;

    DebugPackRectGlyphCacheES2$1(DebugPackRectGlyphCacheES2 owner, FPSAnimator n)   {
        super();
        this.owner = owner;
        this.animator = n;
    }

    @Override
    public void windowClosing(WindowEvent event) {
        // The stop runs on its own thread, so this close handler returns at once while the
        // animator shuts down.
        new Thread(new Runnable() {

            public void run() {
                animator.stop();
            }

        }).start();
    }
}
