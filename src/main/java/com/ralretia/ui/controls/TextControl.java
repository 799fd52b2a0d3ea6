package com.ralretia.ui.controls;

import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A label: a text drawn in the control's bounds (TextControlUI).
 */
public class TextControl extends HtmlControl {

    public TextControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
    }
}
