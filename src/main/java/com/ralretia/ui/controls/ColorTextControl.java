/*
 * A TextControl that also holds a text color, parsed from the scoped color property when it is
 * built and replaceable later through setColor.
 */
package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

/**
 * A label with its own text color: <b>name.color</b>, which the screen may change.
 */
public class ColorTextControl extends TextControl {

    /**
     * Null when the control is built without properties.
     */
    private Color color;

    public ColorTextControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        color = properties == null ? null : PixmapCountPainter.parseColor(properties.getScopedProperty("color", name, getTypeScope()));
    }

    public final Color getColor() {
        return color;
    }

    public final void setColor(Color color) {
        this.color = color;
    }
}
