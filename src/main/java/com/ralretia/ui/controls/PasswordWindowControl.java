package com.ralretia.ui.controls;

import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A password field: it edits as TextControl2 but shows one mask character (<b>name.mask</b>, '*'
 * when unset) for each character.
 */
public class PasswordWindowControl extends TextControl2 {

    private final char mask;

    public PasswordWindowControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        String m = properties == null ? null : properties.getScopedProperty("mask", name, getTypeScope());
        mask = m != null && !m.isEmpty() ? m.charAt(0) : '*';
    }

    @Override
    public String getVisibleText() {
        char[] masked = new char[getText().length()];
        java.util.Arrays.fill(masked, mask);
        return new String(masked);
    }
}
