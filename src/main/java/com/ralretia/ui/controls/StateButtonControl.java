package com.ralretia.ui.controls;

import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A button that stays on or off: each click flips its selection, then fires its action.
 */
public class StateButtonControl extends ButtonControl {

    public StateButtonControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
    }

    @Override
    protected void clicked(MouseEvent event) {
        setSelected(!isSelected());
        super.clicked(event);
    }
}
