/*
 * Shows a whole number as its text. The constructor reads the value key scoped by name and type,
 * or uses 0 when there are no properties, and setValue keeps the text in step with the stored int.
 */
package com.ralretia.ui.controls;

import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A label showing a whole number (<b>name.value</b>, 0 when unset).
 */
public class NumberControl extends TextControl {

    private int value;

    public NumberControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        setValue(properties == null ? 0 : properties.getScopedInt("value", name, getTypeScope(), 0));
    }

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        this.value = value;
        setText(Integer.toString(value));
    }
}
