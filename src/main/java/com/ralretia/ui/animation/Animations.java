/*
 * Factories for Timing Framework animators on controls. Each one goes through animatorBuilder,
 * which sets the duration and one target; callers may add targets or settings before they build.
 * Fades take AnimationHelper's alpha target, and slides hand over to ConstraintAnimations with
 * milliseconds as the unit.
 */
package com.ralretia.ui.animation;

import com.ralretia.ui.animation.effects.AnimationHelper;
import com.ralretia.ui.controls.Control;
import com.ui.layout.constraint.anchor.Anchor;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTarget;

/**
 * Ready-made animators for controls.
 */
public final class Animations {

    private Animations() {
    }

    public static Animator.Builder animatorBuilder(long duration, TimeUnit unit, TimingTarget target) {
        // The builder is returned unbuilt, so more targets can be added.
        return new Animator.Builder().setDuration(duration, unit).addTarget(target);
    }

    /**
     * The control's alpha from 0 to 1.
     */
    public static Animator fadeInAnimator(Control control, long duration, TimeUnit unit) {
        return animatorBuilder(duration, unit, AnimationHelper.fadeIn(control)).build();
    }

    public static Animator fadeIn(Control control, long duration, TimeUnit unit) {
        return fadeInAnimator(control, duration, unit);
    }

    /**
     * ConstraintAnimations.animate over milliseconds.
     */
    public static Animator slideAnimator(Control control, long millis, Anchor edge, String spec, float from, float to) {
        // slideAnimator(c, 300, edge, "right, %d, _container", -200f, 0f) moves that constraint
        // from -200 to 0 over 300 ms.
        return ConstraintAnimations.animate(control, millis, TimeUnit.MILLISECONDS, edge, spec, from, to);
    }
}
