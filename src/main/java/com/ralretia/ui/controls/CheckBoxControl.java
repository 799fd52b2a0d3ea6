package com.ralretia.ui.controls;

import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A check box (also the toggle of the game screens): a click flips it, then fires its action.
 * <b>name.checked</b> gives its first state. Checked and selected are one state.
 */
public class CheckBoxControl extends ButtonControl {

    public CheckBoxControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        if (properties != null && properties.getScopedBoolean("checked", name, getTypeScope(), false)) {
            setSelected(true);
        }
    }

    public final boolean isChecked() {
        return isSelected();
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
    }

    @Override
    protected void clicked(MouseEvent event) {
        setChecked(!isChecked());
        super.clicked(event);
    }
}
