/*
 * Adds nothing to StateButtonControl: each click still flips its selection and fires its action.
 */
package com.ralretia.ui.controls;

import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A state button that shows a text.
 */
public class TextStateButtonControl extends StateButtonControl {

    public TextStateButtonControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
    }
}
