package com.ralretia.ui.animation;

import com.ralretia.ui.animation.layout.ConstraintAnimation;
import com.ralretia.ui.controls.Control;
import com.ui.layout.constraint.anchor.Anchor;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;

/**
 * Animators that slide a control by one of its constraints.
 */
public final class ConstraintAnimations {

    private ConstraintAnimations() {
    }

    /**
     * Moves the control's edge from one offset of the spec to another (see ConstraintAnimation).
     */
    public static Animator animate(Control control, long duration, TimeUnit unit, Anchor edge, String spec,
            float from, float to) {
        return Animations.animatorBuilder(duration, unit, new ConstraintAnimation(control, edge, spec, from, to))
                .build();
    }
}
