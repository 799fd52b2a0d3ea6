package com.ralretia.ui.animation.effects;

import com.ralretia.ui.controls.Control;
import com.ralretia.views.ControlContainer;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

/**
 * Keeps the controls of one layout group shown while an animator changes them, and refreshes
 * their screen on every step. A null group does nothing.
 */
public class GroupTarget extends TimingTargetAdapter {

    private final ControlContainer view;
    private final String group;

    public GroupTarget(ControlContainer view, String group) {
        this.view = view;
        this.group = group;
    }

    @Override
    public void begin(Animator source) {
        if (group != null) {
            for (Control control : view.getControls()) {
                if (group.equals(control.getGroup())) {
                    control.setVisible(true);
                }
            }
            view.refresh();
        }
    }

    @Override
    public void timingEvent(Animator source, double fraction) {
        if (group != null) {
            view.refresh();
        }
    }
}
