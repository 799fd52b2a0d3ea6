package com.ralretia.ui.animation.layout;

import com.ralretia.ui.controls.Control;
import com.ui.layout.constraint.anchor.Anchor;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

/**
 * Moves an edge of a control by its constraint: each step formats the spec (e.g.
 * "right, %d, _container") with the offset between from and to, rounded to a whole layout unit.
 * The end leaves the constraint at the to offset.
 */
public class ConstraintAnimation extends TimingTargetAdapter {

    /**
     * The control moved; a subclass may change it before begin.
     */
    protected Control target;
    private final Anchor edge;
    private final String spec;
    private final float from;
    private final float to;

    public ConstraintAnimation(Control target, Anchor edge, String spec, float from, float to) {
        this.target = target;
        this.edge = edge;
        this.spec = spec;
        this.from = from;
        this.to = to;
    }

    @Override
    public void begin(Animator animator) {
        moveTo(from);
    }

    @Override
    public void timingEvent(Animator animator, double fraction) {
        moveTo((float) (from + (to - from) * fraction));
    }

    @Override
    public void end(Animator animator) {
        moveTo(to);
    }

    private void moveTo(float offset) {
        target.setConstraint(edge, String.format(spec, Math.round(offset)));
    }
}
