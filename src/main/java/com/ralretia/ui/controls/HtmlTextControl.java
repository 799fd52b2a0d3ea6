package com.ralretia.ui.controls;

import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A label whose text is set as light HTML (see HtmlControl.setHtml).
 */
public class HtmlTextControl extends HtmlControl {

    public HtmlTextControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        // a label built in code is drawn as a layout's is; a layout's gives it its renderer after
        setControlUI(new TextControlUI());
    }

    /** A label takes no press: it goes to the control under it. */
    @Override
    public boolean mousePressed(MouseEvent event) {
        return false;
    }
}
