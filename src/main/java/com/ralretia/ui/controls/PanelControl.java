package com.ralretia.ui.controls;

import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A frame behind other controls (a popup's or balloon's back), drawn by its renderer (a balloon's
 * in its solid colour). It takes the presses on it (<b>name.modal</b>, true when unset) so that
 * controls below it get none.
 */
public class PanelControl extends SolidBackgroundControl {

    private final boolean modal;

    public PanelControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        modal = properties == null || properties.getScopedBoolean("modal", name, "panel", true);
    }

    @Override
    public boolean mousePressed(MouseEvent event) {
        return modal;
    }

    @Override
    public boolean trackMouseMovement() {
        return false;
    }
}
