package com.ralretia.ui.controls;

import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A label of the older layouts; it behaves as TextControl.
 */
public class OldTextControl extends TextControl {

    public OldTextControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
    }
}
