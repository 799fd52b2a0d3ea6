package com.ralretia.ui.animation;

import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.ui.controls.Control;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

/**
 * Animators that move a control.
 */
public final class MotionAnimations {

    private MotionAnimations() {
    }

    /**
     * Moves the control's top left corner from where it is when the animator begins to the given
     * point, over duration milliseconds; its size stays.
     */
    public static Animator.Builder moveTo(final Control control, int duration, final Point to) {
        return new Animator.Builder().setDuration(duration, TimeUnit.MILLISECONDS).addTarget(new TimingTargetAdapter() {
            private Point from;

            @Override
            public void begin(Animator source) {
                from = new Point(control.getBounds().x, control.getBounds().y);
            }

            @Override
            public void timingEvent(Animator source, double fraction) {
                Point p = Point.interpolate(from, to, fraction);
                Rectangle r = control.getBounds();
                control.setBounds(p.x, p.y, r.width, r.height);
            }
        });
    }
}
