/*
 * PanelControl for the tutorial highlight whose two mouse-tracking queries both answer false; it
 * adds nothing else to the panel.
 */
package com.ralretia.tt.application.tutorial;

import com.ralretia.ui.controls.PanelControl;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

public class HighlightControl extends PanelControl
{

    public HighlightControl(ControlContainer window, String id, 
        UIProperties defaultAttributes,
        UIProperties attributeStyles) {
        super(window, id, defaultAttributes, attributeStyles);
    }
    
    @Override
    public boolean trackMouseMovement()
    {
        return false;
    }

    /**
     * Not an override, unlike trackMouseMovement; it also answers false.
     */
    public boolean trackMouseMovementInvisible()
    {
        return false;
    }

}
