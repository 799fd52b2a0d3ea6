package com.ralretia.ui.controls;

import com.ralretia.util.TextLayout;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A label: a text drawn in the control's bounds (TextControlUI).
 */
public class TextControl extends HtmlControl {

    public TextControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
    }

    private final TextLayout layout = new TextLayout();

    /**
     * The layout the text is drawn with: its width is the width the text is broken to. It starts
     * as the control's width when first asked for here; until then the renderer wraps the text
     * as its layout keys say.
     */
    public final TextLayout getLayout() {
        if (layout.getWidth() <= 0) {
            layout.setWidth(getBounds().width);
        }
        return layout;
    }

    /**
     * The layout as it stands, for the renderer: a width of 0 leaves the wrapping to it.
     */
    final TextLayout currentLayout() {
        return layout;
    }
}
