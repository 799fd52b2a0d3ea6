/*
 * Shortcuts to alpha targets from AnimationProperties. Each is given two values, so the start is
 * fixed and never read from the control. The *Animation names only delegate to fadeIn and fadeOut.
 */
package com.ralretia.ui.animation.effects;

import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.controls.Control;

import org.jdesktop.core.animation.timing.TimingTarget;

/**
 * Fades of a control's alpha, for an animator to drive.
 */
public final class AnimationHelper {

    private AnimationHelper() {
    }

    /**
     * Alpha from 0 to 1.
     */
    public static TimingTarget fadeIn(Control control) {
        // The Float values are converted on each step to the type that setAlpha takes.
        return AnimationProperties.getTarget(control, "alpha", 0f, 1f);
    }

    /**
     * Alpha from 1 to 0.
     */
    public static TimingTarget fadeOut(Control control) {
        return AnimationProperties.getTarget(control, "alpha", 1f, 0f);
    }

    public static TimingTarget fadeInAnimation(Control control) {
        return fadeIn(control);
    }

    public static TimingTarget fadeOutAnimation(Control control) {
        return fadeOut(control);
    }
}
