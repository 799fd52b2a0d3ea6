package com.ralretia.ui.controls;

import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A text field of the older layouts; it edits as TextControl2.
 */
public class TextFieldControl extends TextControl2 {

    public TextFieldControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
    }
}
