package com.ralretia.ui.controls;

import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A push button drawn as its text on a plain frame (TextButtonControlUI).
 */
public class TextButtonControl extends ButtonControl {

    public TextButtonControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
    }
}
