package com.ralretia.ui.controls;

import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A label whose text is set as light HTML (see HtmlControl.setHtml).
 */
public class HtmlTextControl extends HtmlControl {

    public HtmlTextControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
    }
}
