package com.ralretia.ui.controls;

import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A tab: clicking it selects it and deselects the other tabs of its group (<b>name.group</b>);
 * clicking the selected tab keeps it selected.
 */
public class TabControl extends ButtonControl {

    public TabControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
    }

    @Override
    protected void clicked(MouseEvent event) {
        select();
        super.clicked(event);
    }

    /**
     * Selects this tab and deselects the others of its group.
     */
    public final void select() {
        if (getView() != null && getGroup() != null) {
            for (Control c : getView().getControls()) {
                if (c != this && c instanceof TabControl && getGroup().equals(c.getGroup())) {
                    ((TabControl) c).setSelected(false);
                }
            }
        }
        setSelected(true);
    }
}
