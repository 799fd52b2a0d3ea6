package com.ralretia.ui.animation.effects;

import com.ralretia.ui.controls.Control;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

/**
 * Keeps a control shown while an animator changes it: the control is made visible when the
 * animator begins, and its screen is refreshed on every step.
 */
public class ControlTarget extends TimingTargetAdapter {

    private final Control control;

    public ControlTarget(Control control) {
        this.control = control;
    }

    @Override
    public void begin(Animator source) {
        control.setVisible(true);
        refresh();
    }

    @Override
    public void timingEvent(Animator source, double fraction) {
        refresh();
    }

    private void refresh() {
        if (control.getView() != null) {
            control.getView().refresh();
        }
    }
}
