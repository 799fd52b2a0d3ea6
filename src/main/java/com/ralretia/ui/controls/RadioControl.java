package com.ralretia.ui.controls;

import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A radio button: checking it unchecks the other radios of its group (<b>name.group</b>); a
 * click on a checked radio leaves it checked.
 */
public class RadioControl extends CheckBoxControl {

    public RadioControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked && getView() != null && getGroup() != null) {
            for (Control c : getView().getControls()) {
                if (c != this && c instanceof RadioControl && getGroup().equals(c.getGroup())) {
                    ((RadioControl) c).setSelected(false);
                }
            }
        }
        super.setChecked(checked);
    }

    @Override
    protected void clicked(MouseEvent event) {
        setChecked(true);
        fireAction(action(), event);
    }
}
