package com.ralretia.ui.controls;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

/**
 * Goes with a pulse (alpha) animation of a pixmap button: when the animator ends (or is stopped),
 * the control gets back the alpha it had when it began, and its screen is refreshed.
 */
public class PulseAnimationTarget extends TimingTargetAdapter {

    private final Control control;
    private float startAlpha;

    /**
     * The renderer and the alpha the pulse goes to are those of the animation it goes with.
     */
    public PulseAnimationTarget(PixmapUI ui, Control control, float target) {
        this.control = control;
    }

    @Override
    public void begin(Animator source) {
        startAlpha = control.getAlpha();
    }

    @Override
    public void end(Animator source) {
        control.setAlpha(startAlpha);
        if (control.getView() != null) {
            control.getView().refresh();
        }
    }
}
