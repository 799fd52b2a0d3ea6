package com.ralretia.ui.controls;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

/**
 * Goes with a rotation animation of a pixmap button: when the animator ends (or is stopped, as
 * when the pointer leaves), the pixmap is turned back to the angle it had when it began.
 */
public class RotateAnimationTarget extends TimingTargetAdapter {

    private final PixmapUI ui;
    private double startAngle;

    /**
     * target is the angle the animation goes to; the property target sets it.
     */
    public RotateAnimationTarget(PixmapUI ui, float target) {
        this.ui = ui;
    }

    @Override
    public void begin(Animator source) {
        startAngle = ui.getRotation();
    }

    @Override
    public void end(Animator source) {
        ui.setRotation(startAngle);
    }
}
